package com.norledex.app.integration.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.welcome.WelcomeActivity;
import com.norledex.welcome.integration.WelcomeModuleIntegration;

/**
 * The app's side of the welcome module: the screens it opens after sign-on and the features it
 * shows, read from the app's drawer rules.
 */
public class WelcomeModuleIntegrationImpl implements WelcomeModuleIntegration {

    @Override
    public Intent getClientDataIntegrityIntent(Context context) {
        return new Intent().setClassName(context, "com.norledex.profile.activities.ClientDataIntegrityActivity");
    }

    /**
     * The screen a deep link asked for before sign-on: its action came in "EXTRA_DEEP_LINK" with
     * the link's extras; null when the welcome screen was not opened from a link.
     */
    @Override
    public Intent getDeepLinkIntent(WelcomeActivity welcomeActivity) {
        Intent launch = welcomeActivity.getIntent();
        String action = launch == null ? null : launch.getStringExtra("EXTRA_DEEP_LINK");
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        Intent intent = new Intent(action).setPackage(welcomeActivity.getPackageName());
        intent.putExtras(launch);
        return intent;
    }

    /** The nickname screen, which returns to the drawer item's screen; only the item's id travels. */
    @Override
    public Intent getNicknameIntent(Activity activity, SidePanelDrawerItem sidePanelDrawerItem) {
        Intent intent = new Intent("com.norledex.mobi.android.NICKNAME").setPackage(activity.getPackageName());
        intent.putExtra("drawer", sidePanelDrawerItem.getId());
        return intent;
    }

    @Override
    public boolean hasBranchLocator() {
        return BANKING.getRules().getDrawerItemRules().hasFindUs();
    }

    @Override
    public boolean hasVisaFx() {
        return BANKING.getRules().getDrawerItemRules().hasVisaFx();
    }
}
