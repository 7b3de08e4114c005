/*
 * Builds the alerts navigation graph: four composable destinations that all read the one shared
 * view model's state flow and hand most user actions straight to the callbacks passed in. Moving
 * forward takes two steps. A selection callback first stores the chosen item in the view model and
 * then passes the next route to onItemSelected, so the next screen finds that item in the state it
 * collects. Callbacks built here are wrapped in remember and keyed on what they capture, so
 * recomposition keeps the same instances instead of making new ones.
 */
package app.alerts.navigation

import android.app.Activity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.compose.ScreenNavigationAction
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.app.alerts.ui.screens.MarketingPreferencesScreen
import com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView
import com.norledex.app.alerts.ui.screens.SubtopicScreen
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

/**
 * Used as the builder lambda of a nav host. Its fields are captured when the graph is built and
 * reach the screens unchanged unless they are wrapped below.
 */
internal class AlertsNavGraph(
    private val viewModel: MarketingPreferencesViewModel,
    private val navController: NavHostController,
    private val onBackClick: () -> Unit,
    private val fromSetup: Boolean,
    private val onCloseAction: () -> Unit,
    private val activity: Activity,
    private val onSaveClick: () -> Unit,
    private val padding: Float,
    private val onLinkClick: () -> Unit,
    private val onDoneClick: () -> Unit,
    private val onItemSelected: (String) -> Unit,
    private val onPreferencesSave: () -> Unit,
    private val onSubtopicClick: () -> Unit,
    private val onChannelClick: () -> Unit,
    private val onPushClick: () -> Unit,
    private val onPlaceholderAction: () -> Unit,
    private val onRetry: () -> String,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(route = AlertsScreensRoutes.AlertsLandingScreen.route) {
                // collectAsState recomposes this destination on every new state the view model
                // emits.
                val formUiState by viewModel.stateFlow.collectAsState()
                // Runs the close action when opened from setup, otherwise finishes the activity
                val onClose = remember(fromSetup, onCloseAction, activity) {
                    // In the public constructor order, the close action is the target, 0 is the
                    // variant, the activity is the extra and fromSetup is the flag that picks
                    // between them.
                    ActionCallback(onCloseAction, 0, activity, fromSetup)
                }
                /* Alerts landing screen */
                SetupAlertsLandingScreenView(
                    navController = navController,
                    navAction = onBackClick,
                    backArrowPressed = onClose,
                    launchBalanceAlerts = onSaveClick,
                    fraction = padding,
                    marketingPreferencesState = formUiState,
                    manageMyAlertsLogger = onLinkClick,
                    balanceAlertsLogger = onDoneClick,
                )
            }

            composable(route = AlertsScreensRoutes.MarketingPreferencesScreen.route) {
                val deliveryChannelLoadingStatus by viewModel.stateFlow.collectAsState()

                /* Marketing preferences screen */
                MarketingPreferencesScreen(
                    navigateBack = onBackClick,
                    onItemSelected = remember(viewModel, onItemSelected) {
                        { subtopic: MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem ->
                            viewModel.setSelectedSubtopicDetails(subtopic)
                            // The subtopic is stored before the route is handed on, so the
                            // subtopic screen reads it from the state it collects on arrival.
                            onItemSelected(AlertsScreensRoutes.SubtopicScreen.route)
                        }
                    },
                    itemPadding = padding,
                    navigateToHome = remember(viewModel, navController) {
                        // RouteNavigator navigates navController to whatever route string it is
                        // given. The remembered value is a plain no-argument lambda that delegates
                        // to the wrapping action.
                        val toLanding = ScreenNavigationAction(RouteNavigator(navController, 0), 1)
                        val navigateToLanding: () -> Unit = { toLanding.invoke() }
                        navigateToLanding
                    },
                    formState = deliveryChannelLoadingStatus,
                    onPreferencesSave = onPreferencesSave,
                    postEventAnalytics = remember(viewModel) { MarketingPreferencesAction(viewModel, 1) },
                )
            }

            composable(route = AlertsScreensRoutes.SubtopicScreen.route) {
                // This call sits in the composable body rather than in an effect, so it runs on
                // every recomposition of this destination and sets the banner display status to
                // false each time.
                viewModel.setAlertChangesBannerDisplayStatus(statusToBeSet = false)

                val selectedSubtopicDetails by viewModel.stateFlow.collectAsState()

                /* Subtopic screen */
                SubtopicScreen(
                    navController = navController,
                    navigateBack = onBackClick,
                    onItemSelected = remember(viewModel, onItemSelected) {
                        { channel: MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem ->
                            viewModel.setSelectedDeliveryChannelDetails(channel)
                            // The same two steps as above: the channel is stored first, and then
                            // the delivery channel route is passed on.
                            onItemSelected(AlertsScreensRoutes.DeliveryChannelScreen.route)
                        }
                    },
                    itemPadding = padding,
                    formUiState = selectedSubtopicDetails,
                    onSelectedDeliveryChannelDetails = remember(viewModel) {
                        // Each handler forwards its single argument to the view model setter
                        // chosen by its operation. This one expects a subtopic or delivery channel
                        // item, and any other argument type throws when the screen calls it.
                        MarketingPreferencesHandler(
                            viewModel,
                            MarketingPreferencesHandler.MarketingOperation.SELECT_DELIVERY_CHANNEL_DETAILS,
                        )
                    },
                    setAlertChangesBannerCode = remember(viewModel) {
                        // Expects a String banner code.
                        MarketingPreferencesHandler(
                            viewModel,
                            MarketingPreferencesHandler.MarketingOperation.SET_ALERT_CHANGES_BANNER_CODE,
                        )
                    },
                    onSubmitClick = onSubtopicClick,
                    setCheckboxStatus = remember(viewModel) {
                        // Expects a Boolean, the new status of the selected delivery channel.
                        MarketingPreferencesHandler(
                            viewModel,
                            MarketingPreferencesHandler.MarketingOperation.UPDATE_SELECTED_DELIVERY_CHANNEL_STATUS,
                        )
                    },
                    onSelectedSubtopicDetails = remember(viewModel) {
                        // Expects a subtopic item and calls the same setter that the marketing
                        // preferences selection calls before routing here.
                        MarketingPreferencesHandler(
                            viewModel,
                            MarketingPreferencesHandler.MarketingOperation.SELECT_SUBTOPIC_DETAILS,
                        )
                    },
                    setChannelTypeFromDeeplink = remember(viewModel) {
                        // Expects a String channel type.
                        MarketingPreferencesHandler(
                            viewModel,
                            MarketingPreferencesHandler.MarketingOperation.SET_CHANNEL_TYPE_FROM_DEEPLINK,
                        )
                    },
                    postEventAnalytics = remember(viewModel) { MarketingPreferencesAction(viewModel, 2) },
                )
            }

            /* Destination route for the delivery channel screen */
            composable(route = AlertsScreensRoutes.DeliveryChannelScreen.route) {
                // This destination passes its callbacks on as given, and onPlaceholderAction is
                // what serves as navigateToHome here.
                DeliveryChannelContent(
                    viewModel = viewModel,
                    padding = padding,
                    onBackClick = onBackClick,
                    onItemSelected = onItemSelected,
                    onChannelItemSelected = onChannelClick,
                    onSubmitClick = onPushClick,
                    navigateToHome = onPlaceholderAction,
                    onRetry = onRetry,
                )
            }
        }
    }
}
