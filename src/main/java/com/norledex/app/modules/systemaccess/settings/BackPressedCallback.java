package com.norledex.app.modules.systemaccess.settings;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the settings screen leaves it the way the banking screens do (the base activity's back
 * handling, which returns to the screen settings were opened from).
 */
public final class BackPressedCallback extends OnBackPressedCallback {

    public final UserSettingsActivity activity;

    public BackPressedCallback(UserSettingsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.superOnBackPressed();
    }
}
