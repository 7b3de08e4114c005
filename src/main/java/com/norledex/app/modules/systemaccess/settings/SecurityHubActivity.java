package com.norledex.app.modules.systemaccess.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.MarketingPreferences;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity;

/**
 * The security hub of the settings: one page gathering the sign-on, alert and data-sharing
 * settings (SecurityHubLandingFragment). Its drawer item is SETTINGS_SECURITY_HUB, so the pages it
 * opens (fingerprint setup) navigate back up to it.
 */
public class SecurityHubActivity extends ParityActivity implements SecurityHubLandingFragment.Listener {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SecurityHubActivity.class);
        intent.putExtra("drawer", SidePanelDrawerType.SETTINGS_SECURITY_HUB.getId());
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_hub);
        // Added once; after a re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.security_hub_container, new SecurityHubLandingFragment())
                    .commit();
        }
    }

    @Override
    public void launchFingerprintSetup() {
        startActivity(FingerprintSetupActivity.createIntent(this, SidePanelDrawerType.SETTINGS_SECURITY_HUB));
    }

    @Override
    public void launchManageAlerts() {
        startActivity(getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT));
    }

    @Override
    public void launchConsumerDrivenBanking() {
        // The open banking page tracks this selection itself when it opens.
        startActivity(getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.OPEN_BANKING));
    }

    @Override
    public void launchMarketingPreferences() {
        getAnalyticsTrackingManager().getSecurityHubPackage().trackMarketingPreferencesSelectedAction();
        // The web activity opens on the marketing preferences page, as from the user settings.
        Bundle args = new Bundle();
        args.putSerializable("ARG_LAUNCH", MarketingPreferences.INSTANCE);
        ScreenHelpers.putSerializable(SidePanelDrawerType.DEFAULT, args, "drawer");
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.WEB_ACTIVITY", args, 0);
    }
}
