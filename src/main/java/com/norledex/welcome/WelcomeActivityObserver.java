/*
 * Reacts to four kinds of LiveData value for WelcomeActivity, chosen by index: action items, CDCC
 * response states, app config states and AEM config states. Index 0 sets the CDCC, FRM and KYC
 * flags on the local user and may resume sign-on. The other three pass their value to a processing
 * helper together with a WelcomeActivityCallback, using that class's index 0, 1 or 2.
 */
package com.norledex.welcome;

import androidx.lifecycle.Observer;

import com.norledex.android.mobi.banking.appconfigration.AemConfigModelState;
import com.norledex.android.mobi.banking.appconfigration.AppConfigState;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeeActionDispatcher;
import com.norledex.data.cdcc.ActionItemsResponse;
import com.norledex.profile.ui.profilescreen.ProfileScreenLambda;
import com.norledex.welcome.viewmodel.ActionItemsViewModelKt;
import com.norledex.welcome.viewmodel.CDCCResponseState;

public final class WelcomeActivityObserver implements Observer {
    public final int index;
    public final WelcomeActivity activity;

    public WelcomeActivityObserver(WelcomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        WelcomeActivity activity = this.activity;
        switch (index) {
            case 0:
                ActionItemsResponse actionItemsResponse = (ActionItemsResponse) data;
                String dcoAttemptedKey = WelcomeActivity.KEY_DCO_ATTEMPTED;

                // Boolean.TRUE.equals treats a null field as false. For example, cdccRequired true
                // with the CDCC feature and eligibility sets CDCC, and also sets FRM if fraud
                // review is required and its feature is on. featuresReady is then set, and sign-on
                // may continue.
                if (Boolean.TRUE.equals(actionItemsResponse.getCdccRequired()) && activity.hasFeature("CDCC") && activity.actionItemsViewModel.isEligibleForCDCC()) {
                    activity.getUserLocal().setCDCCRequired(true);
                    if (Boolean.TRUE.equals(actionItemsResponse.getCcFraudReviewRequired()) && activity.hasFeature("FraudOptimizationAlert")) {
                        activity.getUserLocal().setFRMRequired(true);
                    }

                    activity.featuresReady = true;
                    if (activity.canProceedAfterLogin()) {
                        activity.continueAfterSignOn();
                    }

                } else if (Boolean.TRUE.equals(actionItemsResponse.getCcFraudReviewRequired()) && activity.hasFeature("FraudOptimizationAlert")) {
                    // Fraud review alone sets only FRM and tries to continue without setting
                    // featuresReady here.
                    activity.getUserLocal().setFRMRequired(true);
                    if (activity.canProceedAfterLogin()) {
                        activity.continueAfterSignOn();
                    }
                } else if (!Boolean.TRUE.equals(actionItemsResponse.getKycRequired()) || !activity.hasFeature("KYC_Review") || !activity.actionItemsViewModel.isSegmentEligibleForKyc()) {
                    activity.getUserLocal().setCDCCRequired(false);
                    activity.getUserLocal().setFRMRequired(false);
                    activity.getUserLocal().setKycRequired(false);
                    activity.featuresReady = true;
                    if (activity.canProceedAfterLogin()) {
                        activity.continueAfterSignOn();
                    }
                }

                return;
            case 1:
                CDCCResponseState responseState = (CDCCResponseState) data;
                String dcoAttemptedKey2 = WelcomeActivity.KEY_DCO_ATTEMPTED;
                ManagePayeeActionDispatcher actionDispatcher = new ManagePayeeActionDispatcher(18, activity, responseState);
                WelcomeActivityCallback doOnContinue = new WelcomeActivityCallback(activity, 0);
                // CDCC states go through processResponseState with dispatcher 18 and callback
                // index 0, which clears the CDCC requirement.
                ActionItemsViewModelKt.processResponseState(responseState, actionDispatcher, doOnContinue);
                return;
            case 2:
                AppConfigState callback = (AppConfigState) data;
                String dcoAttemptedKey3 = WelcomeActivity.KEY_DCO_ATTEMPTED;
                WelcomeActivityCallback doOnContinue3 = new WelcomeActivityCallback(activity, 1);
                ManagePayeeActionDispatcher actionDispatcher3 = new ManagePayeeActionDispatcher(19, activity, callback);
                // App config states use callback index 1, which handles the pending login and the
                // navigation step.
                AppUpgradeHelpers.processMessage(activity, callback, doOnContinue3, actionDispatcher3);
                return;
            default:
                AemConfigModelState state = (AemConfigModelState) data;
                String dcoAttemptedKey4 = WelcomeActivity.KEY_DCO_ATTEMPTED;
                // AEM config states use callback index 2, which runs the blocked-version check.
                AppUpgradeHelpers.processMessage(state, new WelcomeActivityCallback(activity, 2), new ProfileScreenLambda(27));
        }
    }
}
