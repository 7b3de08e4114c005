package com.norledex.android.mobi.banking.integration.utilities;

/**
 * System notifications about the sign-on session.
 */
public interface SignOnNotifications {
    /**
     * Shows that the session expired while the app was in the background.
     */
    void showExpiredSessionNotification();

    /**
     * Removes the expired-session notification, once the user is back in the app.
     */
    void dismissExpiredSessionNotification();
}
