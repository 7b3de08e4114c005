/*
 * Acts as the launch entry point. onCreate installs the splash screen, builds a
 * ConfigurationViewModel and observes its app-config and content-config states; onResume asks it
 * to fetch again with the current locale. The StartupStepFunction built for the app-config state
 * calls proceedWithLaunch. That method picks the next screen from the ad-session or intent URI, a
 * universal deep link in the extras, or the session state. Most routes start an activity at once,
 * but launchWelcome schedules its intent through countdownTimer, which onPause cancels.
 * emberLaunchPending decides whether handleStatementPreferences opens the web view or a home
 * screen.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.aem.helpers.FeatureFlagsRequestHelper;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel;
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.controllers.AppConfigController;
import com.norledex.android.mobi.banking.main.helpers.ads.AdSessionHelper;
import com.norledex.android.mobi.banking.main.helpers.migration.MigrationMBankingToEBanking;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.helpers.AccountContentRequestHelper;
import com.norledex.ebanking.helpers.SolutionsRequestHelper;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.requests.config.FetchConfigHelper;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.drawer.DrawerController;
import com.norledex.framework.fragments.LoadingFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.DisplayUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import tasks.BackgroundStartThread;

/**
 * Receives solutions-fetch results through FetchSolutionsCallback; a success triggers the
 * drawer-image request.
 */
@AndroidEntryPoint
public class MainActivity extends HiltActivityBase implements SolutionsRequestHelper.FetchSolutionsCallback {

    /**
     * Static, so every MainActivity instance shares it; it starts true and AppConfigObserver sets
     * it to false when either configuration state arrives.
     */
    public static Boolean splashShown = true;
    public ConfigurationViewModel configViewModel;
    @Inject
    public APIErrorsRepository apiErrorsRepository;
    /**
     * Null until launchWelcome runs; after that it holds the scheduled welcome launch so onPause
     * can cancel it.
     */
    public LaunchCountdownTimer countdownTimer;
    /**
     * Starts true; handleStatementPreferences opens the web view only while this is true, and sets
     * it false after doing so.
     */
    public Boolean emberLaunchPending = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs apiErrorsRepository to be injected by this point, which is why this comes after
        // super.onCreate.
        MainActivityKotlinMigrationToolsKt.initializeErrorManager(apiErrorsRepository);
        BANKING.setMainActivityLoaded(true);
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setKeepOnScreenCondition(new androidx.work.impl.model.SharedCallback(7));
        setContentView(R.layout.activity_main);

        // The loading fragment is optional in the layout: if it is missing, tinting is skipped; if
        // it is present, it is cast to LoadingFragment.
        Fragment loadingFragment = getSupportFragmentManager().findFragmentById(R.id.loading_fragment);
        if(loadingFragment != null) {
            LoadingFragment fragment = (LoadingFragment) loadingFragment;
            fragment.setTint(R.color.loading_fragment_tint_color);
        }

        // Only phone layouts are locked to portrait; other layouts keep the default orientation.
        if(DisplayUtils.isPhoneLayout(this)) {
            setForcedScreenOrientation();
        }

        //Resolve building blocks
        final FetchConfigHelper configHelper = getRequestHelpers().getHelper(FetchConfigHelper.class);
        final String currentAppVersion = AppUpgradeHelpers.getAppVersion(this);

        //Set up the view model
        ConfigurationViewModelFactory configFactory = new ConfigurationViewModelFactory(AppUpgradeHelpers.createRepo(configHelper), currentAppVersion);
        // ViewModelProvider returns this activity's existing ConfigurationViewModel after a
        // configuration change, so the factory builds one only when none is stored.
        configViewModel = new ViewModelProvider(this, configFactory).get(ConfigurationViewModel.class);

        // Indexes 0 and 1 select the app-config and content-config handling in AppConfigObserver;
        // both observers follow this activity's lifecycle.
        configViewModel.getAppConfigState().observe(this, new AppConfigObserver(this, 0));
        configViewModel.getAemConfigModelState().observe(this, new AppConfigObserver(this, 1));

        // Screen tracking is set only for the build variant flagged by this boolean resource.
        if(getResources().getBoolean(R.bool.build_variant_cibc)) {
            getUtilities().getFirebaseAnalytics(this).setCurrentScreen(this, getClass().getSimpleName(), null);
        }

        (new MigrationMBankingToEBanking()).migrateSavedCardList();
        new AdSessionHelper().startTracking(getApplication(), getIntent());
        // remove notification if app was launched through a notification
        if (getIntent().hasExtra("KEY_NOTIFICATION_UNIQUE_ID")) {
            // -1 is returned when the extra is not an int, so a notification id of -1 is never
            // cancelled.
            int notificationId = getIntent().getIntExtra("KEY_NOTIFICATION_UNIQUE_ID", -1);
            if (notificationId != -1) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.cancel(notificationId);
            }
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        // proceedWithLaunch and the universal-link branch read getIntent(); without replacing it
        // they would keep seeing the intent that first created the activity.
        super.onNewIntent(intent);
        // Store the new intent
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a welcome launch scheduled by launchWelcome from firing after the activity leaves
        // the foreground.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * While emberLaunchPending is true, the given intent is retargeted to EmberWebKitActivity. The
     * page URL is the environment base URL plus the intent's url extra: base B and extra /p give
     * B/p. Otherwise the task is restarted at the accounts screen when signed in, or at sign-on
     * when not.
     */
    public final void handleStatementPreferences(Intent intent, Boolean isUniversalDeeplink) {
        if (emberLaunchPending) {
            final String paperless = intent.getStringExtra("url");
            final String baseUrl = SERVICES.getEnvironment().getEBankingBaseUrl();
            final ArgsBuilder builder =
                    new ArgsBuilder()
                            .addUrl(baseUrl + paperless)
                            .addTitle(R.string.myaccounts_details_credit_card_change_statement_preferences_link_text)
                            .useActionbarCloseButton()
                            .setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId());

            // The incoming intent is reused, so its existing extras travel along with the
            // builder's args.
            intent.setComponent(new ComponentName(MainActivity.this, EmberWebKitActivity.class));
            intent.putExtras(builder.getArgs());
            startActivity(intent);
            // A universal deep link passes true and keeps this activity alive; the URI path passes
            // false and closes it behind the web view.
            if (!isUniversalDeeplink) {
                finish();
            }
            emberLaunchPending = false;
        } else {
            final Intent intentToLaunch = new Intent(getSessionInfo().isUserLoggedIn() ? "com.norledex.mobi.android.MY_ACCOUNTS" : "com.norledex.mobi.android.SIGN_ON");
            // NEW_TASK together with CLEAR_TASK makes the target the only activity in a fresh
            // task.
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            new SidePanelDrawerController().resolveLauncher(this, intentToLaunch);
            startActivity(intentToLaunch);
        }
    }


    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The three helpers used here are registered in onSetupServiceLayer; the solutions fetch
        // is skipped unless the AppsAndSites feature is on.
        getRequestHelpers().getHelper(AccountContentRequestHelper.class).fetchAccountNames();
        if (hasFeature("AppsAndSites")) {
            getRequestHelpers().getHelper(SolutionsRequestHelper.class).fetchSolutions();
        }
        getRequestHelpers().getHelper(AccountContentRequestHelper.class).fetchFeatureHighlightNames();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The first locale of the current configuration is used, and the fetch is requested on
        // every resume, so after a language change the next resume fetches with the new locale.
        Locale currentLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);

        configViewModel.fetchData(currentLocale, false, false);
    }

    @Override
    public void onCompleteServiceRequest(final int actionCode, final int layerCode, final Request request, final Response response) {

        // Only layer code 5 triggers anything; all other layer codes are ignored, and actionCode,
        // request and response are never read.
        switch (layerCode) {
            // layer code of the sign-off request
            case 5:
                Toast.makeText(this, getString(R.string.successful_signoff), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    public void setForcedScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // The controller returned for this fragment manager is not stored.
        AppConfigController.get(getSupportFragmentManager());
        // These are the helper classes that onCreate, onPostCreate, handleFetchSolutionsSuccess
        // and StartupStepFunction later fetch with getHelper.
        getRequestHelpers().registerHelper(AccountContentRequestHelper.class);
        getRequestHelpers().registerHelper(SolutionsRequestHelper.class);
        getRequestHelpers().registerHelper(FeatureFlagsRequestHelper.class);
        getRequestHelpers().registerHelper(FetchConfigHelper.class);
    }

    /**
     * Left empty; this activity reports no drawer through hasDrawer().
     */
    @Override
    public void onSetupDrawer() {

    }

    @Override
    public void refresh() {

    }

    /**
     * Default request errors are not handled on this screen.
     */
    @Override
    public void handleDefaultError(Request request) {

    }

    /**
     * The welcome screen is not started here. The intent is built with EXTRA_FROM_MAIN and the
     * registration flag, then handed to a new LaunchCountdownTimer that onPause can cancel.
     */
    public final void launchWelcome(boolean launchRegistrationFlow) {
        final Intent intent = new Intent("com.norledex.mobi.android.WELCOME");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_FROM_MAIN", true);
        intent.putExtra("KEY_LAUNCH_REGISTRATION_FLOW", launchRegistrationFlow);
        new SidePanelDrawerController().resolveLauncher(MainActivity.this, intent);
        countdownTimer = new LaunchCountdownTimer(this, intent);
        countdownTimer.start();
    }

    /**
     * Checks run in a fixed order, and the first match returns: URI-specific cases, then deep
     * links the helper agrees to consume, then a universal deep link in the extras, then session
     * state. The URI comes from the ad session when one is set, and from the launching intent's
     * data otherwise.
     */
    public void proceedWithLaunch() {

        // get the intent data
        Uri data = null;
        if (getSessionInfo().getAdSession() == null) {
            data = getIntent().getData();
        } else {
            data = getSessionInfo().getAdSession().getData();
        }

        if (data != null) {
            // An authorization URI without the VerifyMe feature sends the user to the welcome
            // screen in registration mode.
            if (data.getPath().contains("cibc/auth/oauth/v2/authorize") && !hasFeature("VerifyMe")) {
                launchWelcome(true);
                return;
            }
            // Matches anywhere in the URI string. The intent data is cleared so a later call with
            // the same intent does not open the page again.
            if (data.toString().contains("openWebPageWithTracking")) {
                launchWebsite(data.getQueryParameter("url"), false);
                getIntent().setData(null);
                return;
            }
            if (data.buildUpon().clearQuery().fragment(null).build().toString().contains("logout")) {
                BANKING.getUtilities().getAlertFactory().performLogout();
                return;
            }
            // There is no return here: a signed-in user is logged out, and the authorization link
            // is still processed below.
            if (data.getPath().contains("cibc/auth/oauth/v2/authorize") && getSessionInfo().isUserLoggedIn()) {
                BANKING.getUtilities().getAlertFactory().performLogout();
            }

            final DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
            // This is an empty string when no push user id is stored; shouldConsumeDeepLink
            // decides using it and the launching intent.
            final String userBrazeId = getPreferences().getString(getString(R.string.pushnotification_user_braze_id), "");
            if (deepLinkHelper.shouldConsumeDeepLink(userBrazeId, getIntent())) {
                // Prepare the app launch
                final Intent intent = new DeepLinkHelper().prepare(data);
                // FAQ links open a page whose URL is the string resource whose id is in res_url.
                // Clearing the intent data and the ad session stops the same link being replayed
                // on a later call.
                if (intent.getAction().equals("com.norledex.mobi.android.FAQ")) {
                    final int faqResId = intent.getIntExtra("res_url", 0);
                    final String faqUrl = getString(faqResId);
                    final String baseUrl = SERVICES.getEnvironment().getEBankingBaseUrl();
                    if (intent.getAction().equals("com.norledex.mobi.android.FAQ")) {
                        launchWebsite(faqUrl, false);
                    } else {
                        launchWebsite(baseUrl + faqUrl, false);
                    }
                    getIntent().setData(null);
                    getSessionInfo().setAdSession(null);
                    return;
                }
                // Account-opening links open the environment base URL plus the url extra, and
                // clear the data and ad session the same way.
                if (intent.getAction().equals("com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN")) {
                    final String simpliiUrl = intent.getStringExtra("url");
                    final String baseUrl = SERVICES.getEnvironment().getEBankingBaseUrl();
                    launchWebsite(baseUrl + simpliiUrl, false);
                    getIntent().setData(null);
                    getSessionInfo().setAdSession(null);
                    return;
                }
                if (intent.getAction().equals("com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES")) {
                    handleStatementPreferences(intent, false);
                    return;
                }

                ///Add custom url along with deep link
                if(intent.getStringExtra("KEY_OBR_REQUEST_EXTERNAL_URL")!=null) {
                    launchURLInExternalBrowser(intent.getStringExtra("KEY_OBR_REQUEST_EXTERNAL_URL"), true);
                }

                // Pass on the extras of the launching intent
                intent.putExtra("EXTRA_BACK_NAVIGATION", getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false));
                if (getIntent().hasExtra("KEY_NOTIFICATION_BRAZE_ID")) {
                    intent.putExtra("KEY_NOTIFICATION_BRAZE_ID", getIntent().getStringExtra("KEY_NOTIFICATION_BRAZE_ID"));
                }
                if (intent.getAction().equals("com.norledex.mobi.android.ThreeDs") && getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                final Context context = getApplicationContext();
                // Verify if the intent has a target
                if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                    // Launch the activity
                    new SidePanelDrawerController().resolveLauncher(MainActivity.this, intent);
                    startActivity(intent);
                    // overridePendingTransition has to follow startActivity to apply to it; only
                    // authorization links use these fade animations.
                    if (data.getPath().contains("cibc/auth/oauth/v2/authorize")) {
                        overridePendingTransition(R.anim.fade_in_delayed, R.anim.fade_out_delayed);
                    }
                    final BackgroundStartThread backgroundStart = new BackgroundStartThread(this);
                    backgroundStart.start();
                    return;
                }

                // Reached only when no activity resolves the deep-link intent. A REGISTER action
                // then falls back to the registration welcome flow; anything else continues to the
                // checks below.
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.norledex.mobi.android.REGISTER")) {
                    launchWelcome(true);
                    return;
                }
            }
        }

        Bundle mExtras = getIntent().getExtras();
        // A universal deep link arrives as extras rather than URI data, and is handled only when
        // EXTRA_IS_UNIVERSAL_DEEPLINK is true.
        if (mExtras != null && mExtras.getBoolean("EXTRA_IS_UNIVERSAL_DEEPLINK")) {
            Intent deepLinkIntent = new Intent();
            deepLinkIntent.putExtras(mExtras);
            if(Objects.equals(mExtras.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION"), "com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES")) {
                handleStatementPreferences(deepLinkIntent, true);
                return;
            }
            deepLinkIntent.putExtra("EXTRA_BACK_NAVIGATION", getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false));
            // The target action travels on deepLinkIntent, while launch picks the home screen for
            // the session; navigateLauncherIntent receives both.
            deepLinkIntent.setAction(mExtras.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION"));
            Intent launch = null;
            if (getSessionInfo().isUserLoggedIn()) {
                launch = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
            } else {
                launch = new Intent("com.norledex.mobi.android.SIGN_ON");
            }
            new SidePanelDrawerController().resolveLauncher(this, launch);
            ActivityExtensionsKt.navigateLauncherIntent(this, null, 0, deepLinkIntent, launch);
            // Removing both extras means a later call with the same intent skips this branch.
            getIntent().removeExtra("EXTRA_IS_UNIVERSAL_DEEPLINK");
            getIntent().removeExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION");
            return;
        }

        // check if we already have some activities already in stack
        int size = FRAMEWORK.getActivityManager().getActiveActivities().size();
        // With more than one active activity and a signed-in user, this activity just finishes and
        // starts nothing.
        if (size > 1 && getSessionInfo().isUserLoggedIn()) {
            finish();
            return;
        } else if (getSessionInfo().isUserLoggedIn()) {
            Intent myAccountsIntent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
            new SidePanelDrawerController().resolveLauncher(this, myAccountsIntent);
            startActivity(myAccountsIntent);
            return;
        } else if (getRules().getWelcomeScreensRules().shouldShowWelcomeScreen()) {
            Intent intent = new Intent("com.norledex.mobi.android.WELCOME");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            new SidePanelDrawerController().resolveLauncher(MainActivity.this, intent);
            startActivity(intent);
            return;
        }

        // Remaining case: the user is signed out and the rules decline the welcome screen. The
        // welcome intent is still scheduled through the countdown, without registration mode.
        launchWelcome(false);

    }

    /**
     * This activity has no action bar controller and no drawer: both factories return null, and
     * the drawer selection is 0.
     */
    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public DrawerController createDrawerController() {
        return null;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public int getDrawerSelection() {
        return 0;
    }

    @Override
    public void handleFetchSolutionsSuccess(SolutionGroup[] solutionGroups) {
        // The solution groups are used to request drawer images for the current environment.
        getRequestHelpers().getHelper(SolutionsRequestHelper.class).fetchDrawerImages(this, getEnvironment(), solutionGroups);
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void handleFetchSolutionsFailure(Problems problems) {

    }
}
