/*
 * Runs one of three continuations for WelcomeActivity, chosen by the index given at construction.
 * WelcomeActivityObserver creates them with index 0 after a CDCC response state, 1 after an app
 * config state and 2 after an AEM config state. Index 0 clears the CDCC requirement and resumes
 * sign-on. Index 1 performs any pending login, either an automatic one from the stored auto-login
 * values or one from the sign-on form, then fetches remote errors and, for the primary brand,
 * routes the nav graph to the right login screen. Any other index shows the disabled-app dialog
 * when the running version is blocked.
 */
package com.norledex.welcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.android.mobi.banking.METRIX;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.ebanking.types.BiometricType;
import com.norledex.welcome.fragment.SignOnFormFragment;
import com.norledex.welcome.rules.LoginRulesImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes no arguments and returns Unit.INSTANCE from every branch, so it can be passed where a
 * Kotlin () -> Unit is expected.
 */
public final class WelcomeActivityCallback implements Function0 {
    /**
     * Branch selector: 0 and 1 have their own cases, and every other value goes to the
     * blocked-version check.
     */
    public final int index;
    public final WelcomeActivity activity;

    public WelcomeActivityCallback(WelcomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        WelcomeActivity activity = this.activity;
        switch (index) {
            case 0:
                String dcoAttemptedKey = WelcomeActivity.KEY_DCO_ATTEMPTED;
                activity.getUserLocal().setCDCCRequired(false);
                // featuresReady is set before canProceedAfterLogin runs, so that check already
                // sees the features as ready.
                activity.featuresReady = true;
                if (activity.canProceedAfterLogin()) {
                    activity.continueAfterSignOn();
                }

                return Unit.INSTANCE;
            case 1:
                String dcoAttemptedKey2 = WelcomeActivity.KEY_DCO_ATTEMPTED;
                // Acts only when a login was requested and the Cah login is off. Clearing
                // loginRequested first means a second invocation does nothing here until something
                // sets it again, as WelcomeBiometricDecryptCallback.onDecrypt does.
                if (!activity.isCahLoginEnabled() && activity.loginRequested) {
                    activity.loginRequested = false;
                    // Auto-login path: the stored card number, the stored value and the hashed
                    // flag go straight into the view model's credentials, for example those saved
                    // by WelcomeBiometricDecryptCallback.
                    if (WelcomeActivity.getAutoLogin().isShouldTryAutoLogin()) {
                        // Feature flags are fetched only when the session has none yet, and both
                        // login paths do this before signing on.
                        if (activity.getSessionInfo().getFeatureFlags() == null) {
                            activity.getFeatureFlagsRequestHelper().fetchFeatureFlags();
                        }

                        activity.getSignOnViewModel().setupCredentials(WelcomeActivity.getAutoLogin().getCardNumber().toString(), WelcomeActivity.getAutoLogin().getImportantInfo().toString(), WelcomeActivity.getAutoLogin().isHashedCard());
                        BiometricType biometricType = null;
                        METRIX metrix = METRIX.INSTANCE;
                        // Profiling data is attached only when profiling has finished and this is
                        // not the reset-password flow. For a hashed card the biometric type is
                        // TOUCH_ID and a "touch-id" fingerprint action is tracked; for an unhashed
                        // card null is passed and nothing is tracked.
                        if (metrix.isProfilingFinished() && !activity.getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false)) {
                            if (WelcomeActivity.getAutoLogin().isHashedCard()) {
                                biometricType = BiometricType.TOUCH_ID;
                            }

                            String profilingSessionId = metrix.getProfilingSessionId();
                            activity.getSignOnViewModel().setupTmxConfiguration(profilingSessionId, biometricType);
                            if (biometricType != null) {
                                activity.getSignOnAnalytics().trackFingerprintAction("touch-id");
                            }
                        }

                        // In the reset-password flow with a user already in the session, that user
                        // is reused and no sign-on request is sent.
                        if (activity.getIntent().getBooleanExtra("KEY_IS_RESET_PASSWORD_FLOW", false) && SERVICES.getSessionInfo().getUser() != null) {
                            activity.handleSendUserSignOnSuccess(SERVICES.getSessionInfo().getUser());
                        } else {
                            activity.getSignonRequestHelper().sendUserSignOnRequest(activity.getSignOnViewModel().getCredentials(), activity.getSensorData());
                        }

                        // The extra is removed once used, so later reads of the intent return the
                        // false default.
                        activity.getIntent().removeExtra("KEY_IS_RESET_PASSWORD_FLOW");
                        WelcomeActivity.getAutoLogin().reset();
                    } else {
                        if (activity.getSessionInfo().getFeatureFlags() == null) {
                            activity.getFeatureFlagsRequestHelper().fetchFeatureFlags();
                        }

                        ServiceOutage serviceOutage = AppConfigHelper.getServiceOutage();
                        // A null outage, or a flag other than "on" in any letter case, lets the
                        // login continue. Otherwise only the outage alert is shown, and the
                        // auto-login values are not reset on this path.
                        if (serviceOutage != null && "on".equalsIgnoreCase(serviceOutage.getFlag())) {
                            activity.getAlertFactory().showServiceOutage(activity, serviceOutage);
                        } else {
                            MEDALLIA.INSTANCE.startFeedbackSdk();
                            LoginCredentials credentials = activity.getSignOnViewModel().getCredentials();
                            // With no form type, the credentials stay as they are and
                            // openPanelOnLogin is not changed. SAVED_CARDS marks the credentials
                            // hashed, NO_SAVED_CARDS and NEW_CARD mark them unhashed, and any
                            // other form type leaves the hashed flag alone.
                            if (activity.getSignOnViewModel().getSignOnFormTypeLiveData().getValue() != null) {
                                SignOnFormFragment.FormType formType = (SignOnFormFragment.FormType) activity.getSignOnViewModel().getSignOnFormTypeLiveData().getValue();
                                switch (formType) {
                                    case SAVED_CARDS:
                                        credentials.setCardNumber(activity.getSignOnViewModel().getCredentials().getCardNumber());
                                        credentials.setPassword(activity.getSignOnViewModel().getCredentials().getPassword());
                                        credentials.setHashed(true);
                                        break;
                                    case NO_SAVED_CARDS:
                                    case NEW_CARD:
                                        credentials.setCardNumber(activity.getSignOnViewModel().getCredentials().getCardNumber());
                                        credentials.setPassword(activity.getSignOnViewModel().getCredentials().getPassword());
                                        credentials.setHashed(false);
                                }

                                activity.openPanelOnLogin = (new LoginRulesImpl()).shouldOpenDrawerOnLogin(formType);
                            }

                            METRIX metrix = METRIX.INSTANCE;
                            // If profiling is still running, login is not started here;
                            // profilingInProgress and the loader record that it is waiting.
                            if (metrix.isProfilingFinished()) {
                                activity.performLogin(metrix.getProfilingSessionId(), false);
                            } else {
                                activity.profilingInProgress = true;
                                activity.getObserver().showLoader(true);
                            }

                            WelcomeActivity.getAutoLogin().reset();
                        }
                    }
                }

                // Remote errors are fetched on every index 1 invocation, whether or not a login
                // ran.
                WelcomeActivityKotlinMigrationTools kotlinMigrationTools =
                        new WelcomeActivityKotlinMigrationTools();
                kotlinMigrationTools.fetchRemoteErrors(activity.apiErrorsRepository);

                if (activity.isPrimaryBrand) {
                    // Navigation happens only for the primary brand. The downloaded flag
                    // is set before navigating.
                    activity.appConfigDownloaded = true;
                    NavController navController = activity.navController;
                    // With no current destination, nothing is navigated.
                    if (navController.getCurrentDestination() != null) {
                        NavController navController2 = activity.navController;
                        int destId = navController2.getCurrentDestination().getId();
                        boolean isEdesEnabled = activity.isCahLoginEnabled();
                        // Each known start destination goes to the edes fragment when Cah login is
                        // enabled and to the sign-on screen otherwise; any other destination stays
                        // where it is.
                        if (destId == R.id.edesFragment) {
                            navController.navigate(isEdesEnabled ? R.id.action_edesFragment_to_edesFragment : R.id.action_edesFragment_to_signOnFragment);
                        } else if (destId == R.id.onboardingExistingClientFragment) {
                            navController.navigate(isEdesEnabled ? R.id.action_onboardingExistingClientFragment_to_edesFragment : R.id.action_onboardingExistingClientFragment_to_signOnScreenFragment);
                        } else if (destId == R.id.loading_fragment) {
                            Intent intent = activity.getIntent();
                            // The extras are copied before clearEdesFlowExtra edits the intent, so
                            // the edes fragment still receives them; with no extras an empty
                            // bundle is passed.
                            Bundle bundle = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
                            if (isEdesEnabled) {
                                navController.navigate(R.id.action_loading_fragment_to_EdesFragment, bundle);
                                activity.clearEdesFlowExtra(intent);
                            } else {
                                navController.navigate(R.id.action_loading_fragment_to_signOnScreenFragment);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            default:
                String dcoAttemptedKey3 = WelcomeActivity.KEY_DCO_ATTEMPTED;
                // Only a blocked version shows the dialog; otherwise this branch does nothing.
                if (AemConfigModelHelper.INSTANCE.isAppBlockedVersion(AppUpgradeHelpers.getAppVersion(activity))) {
                    AppUpgradeHelpers.showAppDisabledDialogue(activity, activity.getString(com.norledex.android.mobi.banking.R.string.app_disabled_title), activity.getString(com.norledex.android.mobi.banking.R.string.app_disabled_message));
                }

                return Unit.INSTANCE;
        }
    }
}
