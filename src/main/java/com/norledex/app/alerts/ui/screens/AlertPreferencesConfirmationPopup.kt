/*
 * Shows a dialog that wraps the alert-preferences confirmation content. Dismissing the dialog and
 * confirming inside it do the same two things in the same order: they run onDismissRequest and
 * then ask for the alert-changes banner to be shown.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

@Composable
fun AlertPreferencesConfirmationPopup(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    onDismissRequest: () -> Unit,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit
) {
    // A back press or an outside tap runs this handler. So leaving the dialog that way still turns
    // the banner on, just as confirming does.
    Dialog(onDismissRequest = {
        onDismissRequest()
        setAlertChangesBannerDisplayStatus(true)
    }) {
        // The content is rebuilt only when marketingPreferencesState changes. The callbacks are
        // captured when it is built, so a change to the callbacks alone is not picked up.
        val content = remember(marketingPreferencesState) {
            AlertPreferencesConfirmationPopupContent(
                marketingPreferencesState,
                onConfirmClick = {
                    onDismissRequest()
                    setAlertChangesBannerDisplayStatus(true)
                },
                onContinueClick = { },
            )
        }
        content()
    }
}

@Composable
@Preview
fun AlertPreferencesConfirmationPopupPreview() {
    // The preview uses factory-built state and no-op callbacks, so nothing happens on click.
    AlertPreferencesConfirmationPopup(
        marketingPreferencesState = MarketingPreferencesPreviewDataFactory.getMarketingPreferencesState(),
        onDismissRequest = {},
        setAlertChangesBannerDisplayStatus = {}
    )
}
