package com.norledex.android.mobi.banking.integration.utilities;

import android.app.Service;

/**
 * System notifications about the sign-on session.
 */
public interface SignOnNotifications {
    /**
     * Shows the ongoing notification of a signed-on session, posted by the service that keeps the
     * session while the app is in the background.
     */
    void displaySignonNotification(Service service);

    /**
     * Removes the signed-on session notification.
     */
    void dismissSignonNotification();

    /**
     * Shows that the session expired while the app was in the background.
     */
    void displayExpiredSessionNotification();

    /**
     * Removes the expired-session notification, once the user is back in the app.
     */
    void dismissExpiredSessionNotification();

    /**
     * Creates the app's notification channels and their groups.
     */
    void setupNotificationChannels();
}
