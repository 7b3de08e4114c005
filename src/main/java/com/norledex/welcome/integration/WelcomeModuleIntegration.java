/*
 * Defines the callbacks the host app implements so the welcome module can get intents for client
 * data integrity, deep link and nickname screens, and can read two feature flags.
 */
package com.norledex.welcome.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.welcome.WelcomeActivity;

public interface WelcomeModuleIntegration {
    Intent getClientDataIntegrityIntent(Context context);

    Intent getDeepLinkIntent(WelcomeActivity welcomeActivity);

    Intent getNicknameIntent(Activity activity, SidePanelDrawerItem sidePanelDrawerItem);

    boolean hasBranchLocator();

    boolean hasVisaFx();
}
