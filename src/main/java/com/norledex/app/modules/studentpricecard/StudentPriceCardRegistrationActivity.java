/*
 * Runs a panel-based registration flow inside one container. A first launch asks whether the user
 * is eligible, and an eligible user's external site registration status is fetched next. An
 * unregistered user gets a terms panel, and agreeing there requests a one-time token that is put
 * into a URL and opened with a VIEW intent. Each outcome records an analytics state and shows a
 * panel through basePanelStateManipulator, which onSetupServiceLayer creates and which every
 * panel-showing method needs, since a null one throws. Any failed request, service problem or
 * token failure ends in the error panel.
 */
package com.norledex.app.modules.studentpricecard;

import analytics.StudentPriceCardTrackingPackage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.StudentPriceCardAnalyticsData;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ASRToken;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;
import com.norledex.ebanking.models.spc.SiteIdType;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.ebanking.requests.FetchTokenRequest;
import com.norledex.tools.basic.DisplayUtils;
import com.pcfinancial.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import delegates.ActivityExtension;

import eligibility.StudentPriceCardEligibility;

import navigation.BillPaymentNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import registrationflow.RegistrationPanelListener;
import registrationflow.RegistrationViewProvider;

import registrationpanels.AlreadyRegisteredPanel;
import registrationpanels.CancelRegistrationPanel;
import registrationpanels.NotEligiblePanel;
import registrationpanels.RegistrationErrorPanel;
import registrationpanels.StringUtils;

import requesthelpers.StudentPriceCardRequestHelper;
import requesthelpers.WebServiceRequestHelper;

import session.AppServiceLocator;

import settings.SettingsProfile;
import settings.SettingsProfiles;

import spcrequests.ExternalSiteRegistrationRequest;
import spcrequests.StudentPriceCardEligibilityRequest;

/**
 * Acts as its own callback target for the request helpers it calls, so results come back through
 * the overridden receive and failure methods below rather than through separate listener objects.
 */
public final class StudentPriceCardRegistrationActivity extends ParityActivity implements RegistrationPanelListener, StudentPriceCardRequestHelper.EligibilityCallback, StudentPriceCardRequestHelper.RegistrationCallback, WebServiceRequestHelper.Callback, BillPaymentNavigator {
    /**
     * Null until onSetupServiceLayer runs, and each panel-showing method throws an
     * uninitialized-property exception if it is still null; no panel can appear before setup.
     */
    public BasePanelStateManipulator basePanelStateManipulator;
    /**
     * Only checked for null in this class before a panel is shown, never otherwise read; it is set
     * in onSetupServiceLayer right before the manipulator.
     */
    public RegistrationViewProvider viewProvider;

    /**
     * Looks the tracking package up from the analytics manager on every call; callers cast its
     * analyticsData to StudentPriceCardAnalyticsData to pick the state for each step.
     */
    public final StudentPriceCardTrackingPackage getAnalyticsPackage() {
        return getAnalyticsTrackingManager().getPackage(StudentPriceCardTrackingPackage.class);
    }

    /**
     * With more than one panel on the back stack, the last one is popped. At 1 or below, the activity
     * finishes with a success result rather than a canceled one.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finishWithSuccess();
        }
    }

    /**
     * Shared failure path for the token, request and service-problem callbacks: it tracks the
     * register-error state, then shows RegistrationErrorPanel through the manipulator.
     */
    public final void showError() {
        StudentPriceCardTrackingPackage analyticsPackage = getAnalyticsPackage();
        analyticsPackage.trackState(((StudentPriceCardAnalyticsData) analyticsPackage.analyticsData).getStudentPriceCardRegisterError(), false);
        if (viewProvider != null) {
            BasePanelStateManipulator basePanelStateManipulator2 = basePanelStateManipulator;
            if (basePanelStateManipulator2 != null) {
                Intrinsics.checkNotNull(basePanelStateManipulator2, "basePanelStateManipulator");
                basePanelStateManipulator2.showPanel(basePanelStateManipulator2.createPanel(RegistrationErrorPanel.class));
                return;
            }
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("basePanelStateManipulator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewProvider");
        throw null;
    }

    @Override
    public void onAsrTokenReceived(@NotNull ASRToken token, @NotNull String actionUrl) {
        Intrinsics.checkNotNull(token, "token");
        Intrinsics.checkNotNull(actionUrl, "actionUrl");
        String oneTimeToken = token.getOneTimeToken();
        Intrinsics.checkNotNullExpressionValue(oneTimeToken, "token.oneTimeToken");
        // Replaces every literal ${ott} with the one-time token, for example a/${ott}/b with token
        // T1 becomes a/T1/b; String.replace is literal, not a regex, and a URL without the
        // placeholder is opened unchanged.
        String url = actionUrl.replace("${ott}", oneTimeToken);
        // The screen is finished with a success result before the VIEW intent starts, so returning
        // from whatever app handles that intent does not come back to this flow.
        finishWithSuccess();
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    @Override
    public void finishWithSuccess() {
        // -1 is Activity.RESULT_OK; both onBackPressed at the first panel and onAsrTokenReceived
        // end here, so neither reports a cancel.
        setResult(-1);
        finish();
    }

    @Override
    public void onTokenRequestFailed() {
        showError();
    }

    /**
     * A null eligibility is handled the same as an ineligible one. When eligible, the external
     * site registration status is fetched next. If the helper is detached, that request is dropped
     * and no panel appears.
     */
    @Override
    public void onEligibilityReceived(@Nullable StudentPriceCardEligibility eligibility) {
        if (eligibility != null && eligibility.eligible) {
            RequestHelper helper = getRequestHelpers().getHelper(StudentPriceCardRequestHelper.class);
            Intrinsics.checkNotNullExpressionValue(helper, "requestHelpers.getHelper(StudentPriceCardRequestHelper::class.java)");
            StudentPriceCardRequestHelper requestHelper = (StudentPriceCardRequestHelper) helper;
            // This site-status request is sent with request code 911, while the eligibility
            // request in onCreate uses 910 and the token request uses 135; flag 911 is set to
            // false on all three.
            ExternalSiteRegistrationRequest request = new ExternalSiteRegistrationRequest(RequestName.FETCH_EXTERNAL_SITE_REGISTRATION, SiteIdType.SPC);
            request.setFlag(911, false);
            requestHelper.makeServiceRequest(request, 911);
            return;
        }
        StudentPriceCardTrackingPackage analyticsPackage = getAnalyticsPackage();
        analyticsPackage.trackState(((StudentPriceCardAnalyticsData) analyticsPackage.analyticsData).getStudentPriceCardRegisterNotEligible(), false);
        if (viewProvider != null) {
            BasePanelStateManipulator basePanelStateManipulator2 = basePanelStateManipulator;
            if (basePanelStateManipulator2 != null) {
                basePanelStateManipulator2.showPanel(basePanelStateManipulator2.createPanel(NotEligiblePanel.class));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("basePanelStateManipulator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewProvider");
        throw null;
    }

    @Override
    public void onSiteRegistrationStatusReceived(@Nullable SiteRegistrationTermsAcceptanceStatus siteRegistrationTermsAcceptanceStatus) {
        // A null status counts as not registered, so the user is shown the terms step rather than
        // the already-registered panel.
        if (siteRegistrationTermsAcceptanceStatus == null || !siteRegistrationTermsAcceptanceStatus.isRegistered()) {
            StudentPriceCardTrackingPackage analyticsPackage = getAnalyticsPackage();
            // Unlike the other trackState calls in this class, this one passes true as its second
            // argument.
            analyticsPackage.trackState(((StudentPriceCardAnalyticsData) analyticsPackage.analyticsData).getStudentPriceCardRegisterTermsAndConditions(), true);
            if (viewProvider != null) {
                BasePanelStateManipulator basePanelStateManipulator2 = basePanelStateManipulator;
                if (basePanelStateManipulator2 != null) {
                    Intrinsics.checkNotNull(basePanelStateManipulator2, "basePanelStateManipulator");
                    // The StringUtils panel class is the one shown to an unregistered user, right
                    // after the terms-and-conditions state is tracked.
                    basePanelStateManipulator2.showPanel(basePanelStateManipulator2.createPanel(StringUtils.class));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("basePanelStateManipulator");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewProvider");
            throw null;
        }
        StudentPriceCardTrackingPackage analyticsPackage2 = getAnalyticsPackage();
        // A registered user skips the terms step and sees AlreadyRegisteredPanel; no further
        // request is sent.
        analyticsPackage2.trackState(((StudentPriceCardAnalyticsData) analyticsPackage2.analyticsData).getStudentPriceCardRegisterAlreadyRegistered(), false);
        if (viewProvider != null) {
            BasePanelStateManipulator basePanelStateManipulator3 = basePanelStateManipulator;
            if (basePanelStateManipulator3 != null) {
                Intrinsics.checkNotNull(basePanelStateManipulator3, "basePanelStateManipulator");
                basePanelStateManipulator3.showPanel(basePanelStateManipulator3.createPanel(AlreadyRegisteredPanel.class));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("basePanelStateManipulator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewProvider");
        throw null;
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    @NotNull
    public SettingsProfile getSettingsProfile() {
        SettingsProfile settingsProfile = SettingsProfiles.SETTINGS_USER;
        Intrinsics.checkNotNullExpressionValue(settingsProfile, "SETTINGS_USER");
        return settingsProfile;
    }

    @Override
    public boolean isSessionActive() {
        // Session state comes from the app-wide service locator, not from any field of this
        // activity.
        return AppServiceLocator.getInstance().hasActiveSession();
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        this.viewProvider = new RegistrationViewProvider();
        this.basePanelStateManipulator = new BasePanelStateManipulator(getSupportFragmentManager());
        BasePanelStateManipulator basePanelStateManipulator2 = basePanelStateManipulator;
        // Panels swap without animation and are placed in the registration container view of the
        // activity layout.
        basePanelStateManipulator2.animated = false;
        basePanelStateManipulator2.containerId = R.id.student_price_card_registration_container;
        // Both helpers are looked up here with the results discarded; later methods fetch them
        // again through getHelper each time.
        getRequestHelpers().getHelper(StudentPriceCardRequestHelper.class);
        getRequestHelpers().getHelper(WebServiceRequestHelper.class);
    }

    /**
     * Layout and the first request are skipped when the launch was interrupted (the app restarting
     * from its launcher finishes this screen). Eligibility is
     * asked only when bundle is null, so a recreated activity does not send it again.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (!isFinishing()) {
            setContentView(R.layout.activity_student_price_card_registration);
            if (bundle == null) {
                RequestHelper helper = getRequestHelpers().getHelper(StudentPriceCardRequestHelper.class);
                Intrinsics.checkNotNullExpressionValue(helper, "requestHelpers.getHelper(StudentPriceCardRequestHelper::class.java)");
                StudentPriceCardRequestHelper requestHelper = (StudentPriceCardRequestHelper) helper;
                StudentPriceCardEligibilityRequest request = new StudentPriceCardEligibilityRequest(RequestName.FETCH_STUDENT_PRICE_CARD_ELIGIBILITY, SiteIdType.SPC);
                // Sent only on a fresh start, with request code 910; the flag id 911 is set to
                // false here as on the other two requests.
                request.setFlag(911, false);
                requestHelper.makeServiceRequest(request, 910);
            }
        }
    }

    @Override
    public void onServiceProblems(@NotNull Problems problems) {
        showError();
    }

    @Override
    @Nullable
    public ActivityExtension<AppCompatActivity> getActivityExtension() {
        return null;
    }

    @Override
    public void onRequestFailed() {
        showError();
    }

    @Override
    public void onCancelRegistration() {
        // Tracks the cancel state and shows CancelRegistrationPanel; it does not finish the
        // activity, so the user can still go back.
        StudentPriceCardTrackingPackage analyticsPackage = getAnalyticsPackage();
        analyticsPackage.trackState(((StudentPriceCardAnalyticsData) analyticsPackage.analyticsData).getStudentPriceCardRegisterCancelRegistration(), false);
        if (viewProvider != null) {
            BasePanelStateManipulator basePanelStateManipulator2 = basePanelStateManipulator;
            if (basePanelStateManipulator2 != null) {
                basePanelStateManipulator2.showPanel(basePanelStateManipulator2.createPanel(CancelRegistrationPanel.class));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("basePanelStateManipulator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewProvider");
        throw null;
    }

    @Override
    public void onTermsAndConditionsAgreed() {
        StudentPriceCardTrackingPackage analyticsPackage = getAnalyticsPackage();
        // The agree interaction is recorded and flushed at once, before the token request is sent
        // and before the screen later finishes.
        analyticsPackage.trackInteraction(((StudentPriceCardAnalyticsData) analyticsPackage.analyticsData).getStudentPriceCardRegisterTermsAndConditionsAgree().getInteractionAnalyticsData(), false);
        analyticsPackage.flush();
        String string = getString(R.string.sso_submit_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sso_submit_url)");
        // The submit URL is the eBanking base URL with the sso_submit_url string resource appended
        // as plain text, so any separating slash must come from one of the two parts.
        String s = Intrinsics.stringPlus(ApiProfile.getInstance().getEBankingBaseUrl(), string);
        // Placeholders are filled only if present: ${siteId} with the SPC site code, ${channel}
        // with MOBILE_ANDROID_TABLET on a tablet or MOBILE_ANDROID otherwise, so x?c=${channel} on
        // a phone becomes x?c=MOBILE_ANDROID.
        if (s.contains("${siteId}")) {
            s = s.replace("${siteId}", SiteIdType.SPC.getCode());
        }
        if (s.contains("${channel}")) {
            s = s.replace("${channel}", DisplayUtils.isTablet() ? "MOBILE_ANDROID_TABLET" : "MOBILE_ANDROID");
        }
        RequestHelper helper = getRequestHelpers().getHelper(WebServiceRequestHelper.class);
        Intrinsics.checkNotNullExpressionValue(helper, "requestHelpers.getHelper(WebServiceRequestHelper::class.java)");
        WebServiceRequestHelper webServiceRequestHelper = (WebServiceRequestHelper) helper;
        Intrinsics.checkNotNull(s, "requestUrl");
        FetchTokenRequest request = new FetchTokenRequest(RequestName.GET_ASR_TOKEN);
        request.setActionUrl(s);
        request.setFlag(911, false);
        // Request code 135 identifies this token request to the web-service helper; the built URL
        // travels with it as the action URL.
        webServiceRequestHelper.makeServiceRequest(request, 135);
    }

    /**
     * Pops the manipulator's fragment manager's back stack. Unlike onBackPressed, this never finishes
     * the activity.
     */
    @Override
    public void onNavigateBack() {
        BasePanelStateManipulator basePanelStateManipulator2 = basePanelStateManipulator;
        if (basePanelStateManipulator2 != null) {
            basePanelStateManipulator2.fragmentManager.popBackStack();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("basePanelStateManipulator");
            throw null;
        }
    }
}
