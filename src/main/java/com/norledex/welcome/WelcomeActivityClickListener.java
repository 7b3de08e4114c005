/*
 * Handles two WelcomeActivity click targets, chosen by index. Index 0 opens Find Us and tracks the
 * nearest-bank action, and any other index opens the VISA_FX side-panel screen.
 */
package com.norledex.welcome;

import android.view.View;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;

public final class WelcomeActivityClickListener implements View.OnClickListener {
    public final int index;
    public final WelcomeActivity activity;

    public WelcomeActivityClickListener(WelcomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity activity = this.activity;
        switch (index) {
            case 0:
                String dcoAttemptedKey = WelcomeActivity.KEY_DCO_ATTEMPTED;
                // Without the FindUs feature the click does nothing, and no tracking happens.
                if (activity.hasFeature("FindUs")) {
                    activity.startNewActivityWithBackIntent(SidePanelDrawerType.FIND_US);
                    activity.getSignOnAnalytics().trackNearestBankAction();
                }
                return;
            default:
                String dcoAttemptedKey2 = WelcomeActivity.KEY_DCO_ATTEMPTED;
                // No feature check guards this branch.
                SidePanelDrawerItem visaFXSidePanelDrawerType = SidePanelDrawerType.VISA_FX;
                activity.startNewActivityWithBackIntent(visaFXSidePanelDrawerType);
        }
    }
}
