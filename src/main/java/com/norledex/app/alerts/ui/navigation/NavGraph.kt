package com.norledex.app.alerts.ui.navigation

import android.app.Activity
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.alerts.navigation.AlertsNavGraph
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.ErrorDialogComponent
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.spacing

/**
 * Sets up the navigation graph for the alerts screens.
 *
 * @param startingRoute The starting configured route
 * @param marketingPreferencesViewModel is the view model that contains the states for each screen and button actions
 * @param navController controller for the navigation component, which it manages app navigation
 * @param windowSize represents the different screen sizes that the app can display based on the window size and layout
 * @param navAction  is the navigation action passed in by the caller
 * @param launchBalanceAlerts is navigation action to Balance Alerts
 * @param navigateToContactInfoUpdatePage is navigation action to the contact info update page
 * @param navigateToDeviceSettingsForSimplii is navigation action to device setting
 * @param manageMyAlertsLogger is analytics action to log button click to go to Manage My Alerts page
 * @param balanceAlertsLogger is analytics action to log button click to go to Balance Alerts page
 * @param isActivityStartedFromDeepLink indicates whether the current activity was started from a deep link.
 * @param onBackArrowPressed notifies if the back arrow has been clicked
 */
@Composable
fun SetupNavGraph(
    startingRoute: String,
    marketingPreferencesViewModel: MarketingPreferencesViewModel,
    navController: NavHostController,
    windowSize: WindowSize,
    navAction: () -> Unit,
    launchBalanceAlerts: () -> Unit,
    navigateToContactInfoUpdatePage: () -> Unit,
    navigateToDeviceSettingsForSimplii: () -> Unit,
    manageMyAlertsLogger: () -> Unit,
    balanceAlertsLogger: () -> Unit,
    marketingPreferencesLogger: () -> Unit,
    selectedSubtopicLogger: () -> Unit,
    selectedDeliveryChannelLogger: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String,
    isActivityStartedFromDeepLink: Boolean = false,
    onBackArrowPressed: () -> Unit
) {
    // Remembered per controller so the lambda keeps the same identity and does not invalidate the
    // navGraphBuilder key.
    val alertsRouteNavigator: (String) -> Unit =
        remember(navController) { { route: String -> navController.navigate(route) } }

    // Precondition: this must be hosted directly in an Activity. A context wrapper makes this cast
    // throw ClassCastException.
    val activity: Activity = LocalContext.current as Activity

    // Compact windows use a different padding fraction from all larger sizes. It is computed here
    // and passed into the graph.
    val leftPadding = if (windowSize == WindowSize.Compact) {
        MaterialTheme.spacing.fractions.floatRef1
    } else {
        MaterialTheme.spacing.fractions.floatRef0_60
    }

    val stateFlow: androidx.compose.runtime.State<MarketingPreferencesViewModel.MarketingPreferencesState> =
        marketingPreferencesViewModel.stateFlow.collectAsState()

    // This runs as an effect keyed on problemsForAnalyticsTracking, so the error event is sent
    // once per error rather than on every recomposition.
    val problemsForAnalyticsTracking = stateFlow.value.problemsForAnalyticsTracking
    LaunchedEffect(problemsForAnalyticsTracking) {
        if (problemsForAnalyticsTracking != null) {
            val analyticsTracking: MarketingPreferencesAnalyticsTracking =
                MarketingPreferencesAnalyticsTracking()
            analyticsTracking.trackMarketingPreferencesStateData(
                "alerts>marketing-preferences", "error"
            )
        }
    }


    // The dialog stays up while problems is non-null. Dismissing clears it, and the next state
    // emission removes the dialog.
    stateFlow.value.problems?.let {
        val errorTitle: String = stringResource(R.string.error_title)

        val onErrorDismiss: () -> Unit =
            remember(marketingPreferencesViewModel) { { marketingPreferencesViewModel.clearProblems() } }

        ErrorDialogComponent(
            errorTitle,
            stringResource = it,
            onErrorDismiss = onErrorDismiss,
            color = Color.Black
        )
    }

    // Keyed on every value passed to AlertsNavGraph so the builder lambda stays the same across
    // recompositions and the graph is not rebuilt each time. Any new argument passed to
    // AlertsNavGraph must also be added here, or the graph keeps its old value.
    val navGraphBuilder:  androidx.navigation.NavGraphBuilder.() -> Unit =
        remember(marketingPreferencesViewModel, navController, navAction, isActivityStartedFromDeepLink, onBackArrowPressed, activity, launchBalanceAlerts, leftPadding, manageMyAlertsLogger, balanceAlertsLogger, alertsRouteNavigator, marketingPreferencesLogger, selectedSubtopicLogger, navigateToContactInfoUpdatePage, navigateToDeviceSettingsForSimplii, selectedDeliveryChannelLogger, getSubtopicAnalyticsTitle) {
            {
                AlertsNavGraph(
                    marketingPreferencesViewModel,
                    navController,
                    navAction,
                    isActivityStartedFromDeepLink,
                    onBackArrowPressed,
                    activity,
                    launchBalanceAlerts,
                    leftPadding,
                    manageMyAlertsLogger,
                    balanceAlertsLogger,
                    alertsRouteNavigator,
                    marketingPreferencesLogger,
                    selectedSubtopicLogger,
                    navigateToContactInfoUpdatePage,
                    navigateToDeviceSettingsForSimplii,
                    selectedDeliveryChannelLogger,
                    getSubtopicAnalyticsTitle
                ).invoke(this)
            }
        }

    // startingRoute must be a route defined in the built graph, or NavHost fails to resolve the
    // start destination.
    NavHost(
        navController = navController,
        startDestination = startingRoute,
        builder = navGraphBuilder)
}
