package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.android.mobi.banking.main.activities.BankingActivity;

/**
 * Decides what the system action bar of a banking screen shows.
 */
public class SystemActionBarRulesImpl {

    public final BankingActivity activity;

    public SystemActionBarRulesImpl(BankingActivity activity) {
        this.activity = activity;
    }

    /**
     * The message centre entry shows on screens that offer it, for a signed-in user, when the
     * message centre feature is on.
     */
    public boolean shouldShowMessageCentre(boolean screenHasMessageCentre) {
        return screenHasMessageCentre
                && activity.getSessionInfo().isUserLoggedIn()
                && activity.hasFeature("MessageCentre");
    }
}
