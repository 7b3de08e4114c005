/*
 * Decides whether the welcome screen is shown, based on one stored preference read through the
 * global BANKING utilities.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.WelcomeScreenRules;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

public class WelcomeScreenBusinessRulesImpl implements WelcomeScreenRules {

    public Preferences getPreferences() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    public SessionInfo getSessionInfo() {
        return BANKING.getSessionInfo();
    }

    /**
     * Returns true until the signed-in-at-least-once preference is stored as true; a missing value
     * defaults to false, so a fresh install shows the welcome screen.
     */
    @Override
    public boolean shouldShowWelcomeScreen() {
        // show only while the user has not signed in at least once
        return !getPreferences().getBoolean(
                BANKING.getApplicationContext().getString(R.string.user_signed_in_atleast_once),
                false
        );
    }
}
