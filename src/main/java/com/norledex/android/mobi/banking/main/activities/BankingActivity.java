package com.norledex.android.mobi.banking.main.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.banking.main.controllers.AppConfigController;
import com.norledex.android.mobi.banking.main.helpers.ProductOffersManager;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.models.Problems;

import com.braze.Braze;

import javax.inject.Inject;

/**
 * Base of the banking screens. On top of the framework activity it gives access to the banking
 * integration (session, rules, utilities, configuration), sends screens restored without a running
 * app back through the launcher, opens external sites, and is bound to the {@link BankingService}
 * while in front (the service is kept running for as long as a session exists).
 */
public abstract class BankingActivity extends FrameworkActivity implements ServiceConnection {

    /**
     * Injected by Hilt for the screens that are entry points; the others read it from BANKING.
     */
    @Inject
    public SessionIntegration sessionIntegration;

    /**
     * Set while an external site is being opened, so that leaving the app for it is not taken as
     * the app going to the background.
     */
    public boolean isLaunchingWebsite = false;

    /**
     * Receives the session time-out alarms (warning, then expiry) while this screen is in front.
     */
    public final BroadcastReceiver userInactivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveUserInactivity(intent);
        }
    };

    public boolean inactivityReceiverRegistered = false;

    /**
     * The product offers this screen received.
     */
    public final ProductOffersManager productOffersManager = new ProductOffersManager();

    /**
     * The banking service this screen is bound to, once connected.
     */
    public BankingService bankingService;

    /**
     * True while this screen is connected to the banking service.
     */
    public boolean bankingServiceConnected = false;

    /**
     * True between binding to the banking service and unbinding.
     */
    public boolean bankingServiceBound = false;

    @Override
    public void onStart() {
        super.onStart();
        bankingServiceBound = bindService(new Intent(this, BankingService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        if (bankingServiceBound) {
            unbindService(this);
            bankingServiceBound = false;
        }
        bankingServiceConnected = false;
        bankingService = null;
        super.onStop();
    }

    /**
     * Connected to the banking service; while a session exists the service is kept running beyond
     * this screen. Screens that override this call super first.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof BankingService.LocalBinder) {
            bankingService = ((BankingService.LocalBinder) service).getService();
            bankingServiceConnected = true;
            if (BANKING.isInitialized() && getSessionInfo().doesSessionExist()) {
                bankingService.start();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        bankingServiceConnected = false;
        bankingService = null;
    }

    /**
     * The banking service, or null while this screen is not connected to it.
     */
    public BankingService getBankingService() {
        return bankingService;
    }

    /**
     * Whether the activity sets up its action bar (true by default). Screens whose content brings
     * its own masthead (fragments or composables that manage the bar) return false, and no action
     * bar controller is set up for them.
     */
    public boolean activityManagesActionbar() {
        return true;
    }

    @Override
    public void setupActionbar() {
        if (activityManagesActionbar()) {
            super.setupActionbar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isLaunchingWebsite = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.session_timeout_user_inactive_warning_alarm));
        filter.addAction(getString(R.string.session_timeout_user_inactive_alarm));
        ContextCompat.registerReceiver(this, userInactivityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        inactivityReceiverRegistered = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inactivityReceiverRegistered) {
            unregisterReceiver(userInactivityReceiver);
            inactivityReceiverRegistered = false;
        }
    }

    /**
     * A session time-out alarm went off (its action tells warning from expiry) while this screen
     * was in front. Screens that use the session check it with the server here. Does nothing by
     * default.
     */
    public void onReceiveUserInactivity(Intent intent) {
    }

    /**
     * Called when the session ended and its exit message is about to be shown. Does nothing by
     * default.
     */
    public void onDisplayExitMessage() {
    }

    /**
     * Whether this screen needs a signed-in session; screens used before sign-on return false.
     */
    public boolean hasSessionCheck() {
        return true;
    }

    /**
     * A screen that needs a session but finds none (it was restored after the session ended)
     * closes itself. Returns true when it is closing, so callers stop setting it up.
     */
    public boolean isFinishingWithoutSession() {
        if (isFinishing()) {
            return true;
        }
        if (hasSessionCheck() && BANKING.isInitialized() && !getSessionInfo().isUserLoggedIn()) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Makes sure the action bar controller is set up before its menu is built.
     */
    public void initActionbar() {
        if (getActionbarController() == null) {
            setupActionbar();
        }
    }

    /**
     * Replaces the screen's content with a full-screen message, for a service that is not
     * available.
     */
    public void setContentViewMessage(@StringRes int titleResId, @StringRes int messageResId) {
        setContentView(R.layout.layout_content_message);
        TextView title = findViewById(R.id.content_message_title);
        TextView message = findViewById(R.id.content_message_text);
        title.setText(titleResId);
        message.setText(messageResId);
    }

    /**
     * Replaces the screen's content with a full-screen message given as text (an API error
     * already formatted), keeping the message layout's title empty.
     */
    public void setContentViewMessage(String message) {
        setContentView(R.layout.layout_content_message);
        TextView messageView = findViewById(R.id.content_message_text);
        messageView.setText(message);
    }

    /**
     * The app's formats (amounts, dates and API error messages).
     */
    public BankingFormatIntegration getFormat() {
        return BANKING.getFormat();
    }

    /**
     * Shows the problems of a failed request.
     */
    public void showError(Problems problems) {
        getAlertFactory().handleDefaultError(this, problems);
    }

    /**
     * Shows and hides the screen's progress indicator for work the screen itself runs (page loads,
     * view model requests), as opposed to requests made through the service layer.
     */
    public class LoaderObserver {
        public boolean loaderShown = false;

        public void showLoader(boolean show) {
            if (show == loaderShown) {
                return;
            }
            loaderShown = show;
            if (show) {
                showProgress();
            } else {
                hideProgress();
            }
        }
    }

    public final LoaderObserver loaderObserver = new LoaderObserver();

    public LoaderObserver getObserver() {
        return loaderObserver;
    }

    public SessionInfo getSessionInfo() {
        return BANKING.getSessionInfo();
    }

    public BankingRulesIntegration getRules() {
        return BANKING.getRules();
    }

    public BankingUtilitiesIntegration getUtilities() {
        return BANKING.getUtilities();
    }

    public BankingConfigIntegration getConfig() {
        return BANKING.getConfig();
    }

    /**
     * The app's persistent preferences (not the activity's own preference file).
     */
    public Preferences getPreferences() {
        return getUtilities().getPreferenceManager();
    }

    public BankingAlertManager getAlertFactory() {
        return getUtilities().getAlertFactory();
    }

    public AnalyticsTrackingManager getAnalyticsTrackingManager() {
        return getUtilities().getAnalyticsTrackingManager();
    }

    public ApiProfile getApiProfile() {
        return ApiProfile.getInstance();
    }

    public ApiProfile getEnvironment() {
        return ApiProfile.getInstance();
    }

    public boolean hasFeature(String feature) {
        return getRules().hasFeature(feature);
    }

    /**
     * The retained controller that tells whether a feature was disabled remotely.
     */
    public AppConfigController getAppConfigController() {
        return AppConfigController.get(getSupportFragmentManager());
    }

    /**
     * Screens that sign on register the authentication request helper.
     */
    public boolean hasAuthenticationHelper() {
        return false;
    }

    /**
     * Whether this screen is an entry point for links from outside the app (started by the system
     * with the link as its data). Such a screen runs without the launcher having run first, so it
     * is not sent back through the launcher.
     */
    public boolean hasDeepLinking() {
        return false;
    }

    /**
     * Phones are held in portrait.
     */
    public void setForcedScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * When the process was restarted on this screen (the launcher never ran), the app is started
     * again from the launcher and this screen closes. Returns true in that case.
     */
    public boolean isMainActivityNotLoaded(@NonNull Activity activity) {
        if (BANKING.isMainActivityLoaded()
                || (activity instanceof BankingActivity && ((BankingActivity) activity).hasDeepLinking())) {
            return false;
        }
        Intent restart = new Intent(activity, MainActivity.class);
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(restart);
        activity.finish();
        return true;
    }

    /**
     * Opens the address in the browser. When closeOnLaunch is true this screen closes afterwards.
     */
    public void launchURLInExternalBrowser(String url, boolean closeOnLaunch) {
        if (url == null || url.isEmpty()) {
            return;
        }
        new WebsiteLaunchCallback(this, closeOnLaunch).call(url);
    }

    public ProductOffersManager getProductOffersManager() {
        return productOffersManager;
    }

    /**
     * Goes back the plain way, past the back handling of the banking screens (drawer, sign off
     * alert); for screens whose own back handling decided to leave.
     */
    @SuppressWarnings("deprecation")
    /**
     * Leaves the flow on top and returns the client to their accounts (the chequing accounts
     * screen the flow was opened from), clearing the screens stacked above it.
     */
    public void popBackStackToYourChequingAccountsFragment() {
        Intent intent = ActivityExtensionsKt.navigateLauncherActionIntent(this, "com.norledex.mobi.android.MY_ACCOUNTS", null);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * The masthead's back button was pressed; by default it goes back like the system back
     * (through this screen's own back handling).
     */
    @SuppressWarnings("deprecation")
    public void onBackNavigate(View view) {
        onBackPressed();
    }

    /**
     * Logs a custom event (an in-app message campaign trigger) with Braze.
     */
    public void logCustomAppBoyEvent(String eventName) {
        Braze.getInstance(this).logCustomEvent(eventName);
    }
}
