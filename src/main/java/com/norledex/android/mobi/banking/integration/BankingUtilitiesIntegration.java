package com.norledex.android.mobi.banking.integration;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.utilities.AppManager;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.SignOnNotifications;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shared services of the banking layer: preferences, remembered cards, alerts, auto sign-on,
 * notifications and analytics.
 */
public interface BankingUtilitiesIntegration {
    Preferences getPreferenceManager();

    CardProfilesManager getCardProfilesManager();

    BankingAlertManager getAlertFactory();

    AutoLoginManager getAutoLoginManager();

    SignOnNotifications getNotifications();

    AnalyticsTrackingManager getAnalyticsTrackingManager();

    FirebaseAnalytics getFirebaseAnalytics(Context context);

    /**
     * The app's activity manager: which screens are alive and whether one of them is visible.
     */
    com.norledex.framework.FRAMEWORK.ActivityManager getActivityManager();

    /** Signs the client off from a screen. */
    AppManager getAppManager();
}
