/*
 * Fills the marketing preferences view model with texts from string resources and loads the
 * preferences on a fresh start. It then draws the alerts navigation graph with Compose. Each
 * callback the graph receives calls one of ten AlertsActivityAction objects, picked by index,
 * while the back callback goes to the back-press dispatcher. The three navigation methods open the
 * alert subscriptions, the profile, and the system notification settings for this package.
 * navController is lateinit and only set once setContent composes, so reading it earlier throws.
 */
package com.norledex.app.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.alerts.ui.navigation.SetupNavGraph
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The alerts screen (the settings' manage-alerts row, when the bank turns on marketing
 * preferences): a thin host that draws the alerts graph ([SetupNavGraph]: the alerts landing,
 * marketing preferences, a subtopic and its delivery channels) with the activity's actions
 * ([AlertsActivityAction]).
 */
@AndroidEntryPoint
class AlertsActivity : Hilt_AlertsActivity() {

    /**
     * viewModels() ties the view model to this activity's ViewModelStore, so the same instance,
     * with its texts and loaded preferences, survives a configuration change.
     */
    private val marketingPreferencesViewModel: MarketingPreferencesViewModel by viewModels()

    val appBoyLogger: AppBoyLogger by appBoyLogger()

    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after a recreation, so the view model always holds
        // texts read from the current resources.
        marketingPreferencesViewModel.setLandingContent(
            getString(R.string.alerts_landing_description),
            MarketingPreferencesViewModel.AlertCategoryContent(
                getString(R.string.alerts_balance_alerts_title),
                getString(R.string.alerts_balance_alerts_description),
            ),
            MarketingPreferencesViewModel.MarketingPreferencesContent(
                title = getString(R.string.alerts_marketing_preferences_title),
                description = getString(R.string.alerts_marketing_preferences_description),
                saveButtonTitle = getString(R.string.alerts_save),
                confirmationPopup = MarketingPreferencesViewModel.PopupContent(
                    getString(R.string.alerts_marketing_confirmation_title),
                    getString(R.string.alerts_marketing_confirmation_description),
                ),
                verificationPopup = MarketingPreferencesViewModel.PopupContent(
                    getString(R.string.alerts_marketing_verification_title),
                ),
                devicePushNotificationsPopup = MarketingPreferencesViewModel.PopupContent(
                    getString(R.string.alerts_push_popup_title),
                    getString(R.string.alerts_push_popup_description),
                ),
                alertBanners = MarketingPreferencesViewModel.AlertBanners(
                    successMessage = getString(R.string.alerts_banner_success),
                    failureMessage = getString(R.string.alerts_banner_failure),
                    noChangeMessage = getString(R.string.alerts_banner_no_change),
                ),
            ),
        )
        // Fetching only when savedInstanceState is null avoids a second load when the activity is
        // recreated, because the retained view model still holds the earlier result.
        if (savedInstanceState == null) marketingPreferencesViewModel.fetchMarketingPreferences()
        setContent {
            navController = rememberNavController()
            val windowSize = rememberWindowSizeClass()
            // remember(this) keys the list on this activity, so the ten actions (indices 0 to 9)
            // are built once per composition instead of on every recomposition. The graph
            // callbacks below pick their action by index; for example, launchBalanceAlerts calls
            // actions[2].
            val actions = remember(this) { (0..9).map { AlertsActivityAction(this, it) } }
            BankingTheme(false) {
            // The graph starts at the alerts landing route. getSubtopicAnalyticsTitle casts the
            // result of action 0 to String, so the cast throws if that action returns anything
            // else. navAction goes through onBackPressedDispatcher, so any registered back
            // callbacks run before the default finish.
            SetupNavGraph(
                startingRoute = AlertsScreensRoutes.AlertsLandingScreen.route,
                marketingPreferencesViewModel = marketingPreferencesViewModel,
                navController = navController,
                windowSize = windowSize,
                navAction = { onBackPressedDispatcher.onBackPressed() },
                launchBalanceAlerts = { actions[2]() },
                navigateToContactInfoUpdatePage = { actions[3]() },
                navigateToDeviceSettingsForSimplii = { actions[4]() },
                manageMyAlertsLogger = { actions[5]() },
                balanceAlertsLogger = { actions[6]() },
                marketingPreferencesLogger = { actions[7]() },
                selectedSubtopicLogger = { actions[8]() },
                selectedDeliveryChannelLogger = { actions[9]() },
                getSubtopicAnalyticsTitle = { actions[0]() as String },
                isActivityStartedFromDeepLink = false,
                onBackArrowPressed = { actions[1]() },
            )
            }
        }
    }

    /**
     * Gives callers outside onCreate the same instance that the viewModels() delegate holds.
     */
    fun viewModel(): MarketingPreferencesViewModel = marketingPreferencesViewModel

    /**
     * The alert subscriptions (balance and the other alerts): the side panel's manage-alerts item
     * (MANAGE_ALERTS), as the security hub opens it.
     */
    fun launchBalanceAlerts() {
        startActivity(sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT))
    }

    /** The client's profile, where the contact details the channels go to are changed. */
    fun navigateToContactInfoUpdatePage() {
        // The profile is opened by its launcher action string through navigateLauncherAction, not
        // by naming an activity class.
        navigateLauncherAction("com.norledex.mobi.android.MY_PROFILE")
    }

    /** The device's notification settings of the app, for push delivery. */
    fun navigateToDeviceSettingsForSimplii() {
        // EXTRA_APP_PACKAGE set to this app's packageName tells the system whose notification
        // settings to show.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    /**
     * The intent carries no extras. When started from a non-activity Context, the caller must add
     * FLAG_ACTIVITY_NEW_TASK, as Android requires.
     */
    companion object {
        /** Opens the alerts screen at its landing page. */
        fun createIntent(context: Context): Intent = Intent(context, AlertsActivity::class.java)
    }
}
