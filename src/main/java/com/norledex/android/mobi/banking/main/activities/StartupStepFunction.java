/*
 * Runs a startup step as a Kotlin Function0: index selects the step, and invoke always returns
 * Unit.INSTANCE. Index 0, paired with the app-config state in AppConfigObserver, initializes
 * METRIX from seven string resources, routes the launch, then may request feature flags. Any other
 * index checks whether the installed app version is blocked.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.aem.helpers.FeatureFlagsRequestHelper;
import com.norledex.android.mobi.banking.METRIX;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.tools.basic.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupStepFunction implements Function0 {

    public final int index;
    public final MainActivity activity;

    public StartupStepFunction(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                String string =  mainActivity.getString(R.string.threat_metrix_org_id);
                String string2 = mainActivity.getString(R.string.threat_metrix_fingerprint_server);
                String string3 = mainActivity.getString(R.string.threat_metrix_open_account_page_id);
                String string4 = mainActivity.getString(R.string.threat_metrix_login_page_id);
                String string5 = mainActivity.getString(R.string.threat_metrix_reset_password_page_id);
                String string6 = mainActivity.getString(R.string.threat_metrix_public_key);
                String string7 = mainActivity.getString(R.string.threat_metrix_verify_me_sign_on_page_id);
                // METRIX is initialized before proceedWithLaunch, so it is set up before any
                // screen is started from this step.
                METRIX.INSTANCE.init(mainActivity.getApplicationContext(), string, string2, string3, string4, string5, string6, string7);
                mainActivity.proceedWithLaunch();
                // Feature flags are fetched only when the session holds none and a network is
                // available; if flags are already loaded or the device is offline, nothing more
                // happens.
                if (mainActivity.getSessionInfo().getFeatureFlags() == null && Utils.isNetworkConnectivityAvailable(mainActivity)) {
                    mainActivity.getRequestHelpers().getHelper(FeatureFlagsRequestHelper.class).fetchFeatureFlags();
                }
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                // For a blocked version the disabled dialog is shown with these two strings; an
                // allowed version returns without doing anything.
                if (AemConfigModelHelper.INSTANCE.isAppBlockedVersion(AppUpgradeHelpers.getAppVersion(mainActivity))) {
                    String string8 = mainActivity.getString(R.string.app_disabled_title);
                    String string9 = mainActivity.getString(R.string.app_disabled_message);
                    AppUpgradeHelpers.showAppDisabledDialogue(mainActivity, string8, string9);
                    return unit;
                }
                return unit;
        }
    }
}
