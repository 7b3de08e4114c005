/*
 * Creates the utilities that the service, framework and banking layers ask for. Most are built
 * eagerly when the object is constructed. The card profiles manager and the sign-on notifications
 * are instead built on first request, inside synchronized getters, so concurrent first callers
 * share one instance. Firebase Analytics and the activity manager are not held here; each call
 * fetches them from their static sources.
 */
package com.norledex.app.integration.impl;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.AppManager;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.SignOnNotifications;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.app.modules.systemaccess.notifications.BasicSignonNotification;
import com.norledex.ebanking.integration.ServiceUtilitiesIntegration;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.integration.FrameworkUtilitiesIntegration;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The utilities the app lends to the service, framework and banking layers: preferences, saved
 * card profiles, alerts, auto sign-on state, the sign-on notifications, analytics and the
 * activity manager. One instance lives for the life of the app; each utility is created once.
 */
public class AppUtilitiesIntegration implements ServiceUtilitiesIntegration, FrameworkUtilitiesIntegration,
        BankingUtilitiesIntegration {

    /**
     * Holds the application context whenever one exists, so a short-lived context passed in is not
     * kept.
     */
    private final Context context;
    private final Preferences preferences;
    private final AutoLoginManager autoLoginManager = new AutoLoginManager();
    private final AnalyticsTrackingManager analyticsTrackingManager = new AnalyticsTrackingManager();
    private final BankingAlertManager alertManager = new AppAlertManager();
    private final AppManager appManager = new AppManager();
    /**
     * Not final: it stays null until getCardProfilesManager first runs, and only that synchronized
     * getter assigns it.
     */
    private CardProfilesManager cardProfilesManager;
    /**
     * Lazily set by getNotifications, under the same instance lock as cardProfilesManager.
     */
    private SignOnNotifications notifications;

    public AppUtilitiesIntegration(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Built from the already resolved context, so the preferences file is opened through the
        // application context whenever one exists.
        this.preferences = new SharedPreferencesManager(this.context);
    }

    @Override
    public Preferences getPreferenceManager() {
        return preferences;
    }

    @Override
    public synchronized CardProfilesManager getCardProfilesManager() {
        // Without the synchronized modifier, two threads arriving here together could each create
        // and return a different manager.
        if (cardProfilesManager == null) {
            cardProfilesManager = new CardProfilesManager();
        }
        return cardProfilesManager;
    }

    @Override
    public BankingAlertManager getAlertFactory() {
        return alertManager;
    }

    @Override
    public AutoLoginManager getAutoLoginManager() {
        return autoLoginManager;
    }

    @Override
    public synchronized SignOnNotifications getNotifications() {
        if (notifications == null) {
            notifications = new BasicSignonNotification();
        }
        return notifications;
    }

    @Override
    public AnalyticsTrackingManager getAnalyticsTrackingManager() {
        return analyticsTrackingManager;
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics(Context context) {
        // Uses the caller's context, not the stored one; FirebaseAnalytics.getInstance hands back
        // the library's shared instance.
        return FirebaseAnalytics.getInstance(context);
    }

    @Override
    public FRAMEWORK.ActivityManager getActivityManager() {
        // Looked up on every call, so a change to FRAMEWORK's activity manager is seen at once.
        return FRAMEWORK.getActivityManager();
    }

    @Override
    public AppManager getAppManager() {
        return appManager;
    }
}
