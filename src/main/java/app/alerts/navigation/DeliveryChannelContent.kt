/*
 * Shows the delivery channel screen of the alerts graph, wired to the view model and the caller's
 * lambdas. The view model's state is collected and passed in. A tracking object is made available
 * to the screen's tree through a composition local. The back arrow calls onItemSelected with the
 * subtopic route, and the three reset actions set the deeplink channel type, subtopic and delivery
 * channel params to null.
 */
package app.alerts.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.norledex.app.alerts.analytics.LocalMarketingPreferencesAnalytics
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.norledex.app.alerts.ui.screens.DeliveryChannelScreen
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

/**
 * The delivery channel destination of the alerts graph:
 * [DeliveryChannelScreen] for the channel chosen, on the view model's state and setters.
 */
@Composable
internal fun DeliveryChannelContent(
    viewModel: MarketingPreferencesViewModel,
    padding: Float,
    onBackClick: () -> Unit,
    onItemSelected: (String) -> Unit,
    onChannelItemSelected: () -> Unit,
    onSubmitClick: () -> Unit,
    navigateToHome: () -> Unit,
    onRetry: () -> String,
) {
    // Each new value of stateFlow recomposes this function, so the screen always gets the latest
    // state.
    val state by viewModel.stateFlow.collectAsState()
    // remember keeps one tracking instance across recompositions, so the provided value stays the
    // same and readers of the local are not recomposed because of it.
    val analytics = remember { MarketingPreferencesAnalyticsTracking() }
    CompositionLocalProvider(LocalMarketingPreferencesAnalytics provides analytics) {
    DeliveryChannelScreen(
        generalBottomPadding = padding,
        marketingPreferencesState = state,
        navAction = onBackClick,
        backArrowPressed = { onItemSelected(com.norledex.app.alerts.ui.screens.AlertsScreensRoutes.SubtopicScreen.route) },
        updateAlertChangesBannerCode = viewModel::setAlertChangesBannerCode,
        setAlertChangesBannerDisplayStatus = viewModel::setAlertChangesBannerDisplayStatus,
        setValidationDialogDisplayStatus = viewModel::setValidationDialogDisplayStatus,
        setConfirmationDialogDisplayStatus = viewModel::setConfirmationDialogDisplayStatus,
        setPushNotificationPopupDisplayStatus = viewModel::setPushNotificationPopupDisplayStatus,
        onSaveMarketingPreferences = viewModel::setMarketingPreferences,
        navigateToContactInfoUpdatePage = onChannelItemSelected,
        navigateToDeviceSettingsForSimplii = onSubmitClick,
        selectedDeliveryChannelLogger = navigateToHome,
        getSubtopicAnalyticsTitle = onRetry,
        resetChannelTypeFromDeeplink = { viewModel.setChannelTypeFromDeeplink(null) },
        resetSubtopicParam = { viewModel.setSubtopicParam(null) },
        resetDeliveryChannelParam = { viewModel.setDeliveryChannelParam(null) },
    )
    }
}
