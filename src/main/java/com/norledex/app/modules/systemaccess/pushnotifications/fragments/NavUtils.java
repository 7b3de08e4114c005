package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.app.Activity;
import android.os.Bundle;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;

/**
 * Navigation from the alert screens to other banking screens, through the launcher actions.
 */
public final class NavUtils {

    /** The launcher action of the My Profile screen. */
    public static final String ACTION_MY_PROFILE = "com.norledex.mobi.android.MY_PROFILE";

    /** The extra naming the client whose profile opens. */
    public static final String EXTRA_USER_ID = "KEY_USER_ID";

    private static final NavUtils INSTANCE = new NavUtils();

    private NavUtils() {
    }

    public static NavUtils getInstance() {
        return INSTANCE;
    }

    /** Opens the client's profile (where the contact details for alerts are kept). */
    public void launchMyProfile(Activity activity, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_USER_ID, userId);
        ActivityExtensionsKt.navigateLauncherAction(activity, ACTION_MY_PROFILE, bundle, 0);
    }
}
