package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

/**
 * Composable representing a popup dialog for push notifications.
 *
 * @param marketingPreferencesState The state containing marketing and push notification preferences.
 * @param onNavigateToDeviceSettingsApp Callback triggered when navigating to the device settings app.
 * @param onDismissRequest Callback triggered when the dialog is dismissed.
 */
@Composable
fun PushNotificationPopup(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    onNavigateToDeviceSettingsApp: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The dialog calls onDismissRequest on a back press or a tap outside it.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // The primary action only dismisses. The secondary action opens device settings but does
        // not dismiss, so the dialog stays open unless the caller closes it.
        PushNotificationPopupContent(
            state = marketingPreferencesState,
            onPrimaryClick = onDismissRequest,
            onSecondaryClick = onNavigateToDeviceSettingsApp
        )
    }
}

/**
 * Preview with factory sample state and no-op callbacks.
 */
@Preview
@Composable
fun PushNotificationPopupPreview() {
    PushNotificationPopup(
        marketingPreferencesState = MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
        onNavigateToDeviceSettingsApp = {},
        onDismissRequest = {}
    )
}
