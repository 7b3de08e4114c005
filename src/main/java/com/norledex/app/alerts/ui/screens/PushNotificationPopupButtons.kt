package com.norledex.app.alerts.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.theme.BankingTheme

/**
 * The device push-notification popup's button labels. The primary button only closes the popup
 * ("Not now"); the secondary one opens the device's notification settings ("Settings").
 */
@Composable
internal fun PrimaryButtonLabel(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    ButtonLabel(state, stringResource(id = R.string.alerts_push_notification_popup_not_now))
}

@Composable
internal fun SecondaryButtonLabel(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    ButtonLabel(state, stringResource(id = R.string.alerts_push_notification_popup_settings))
}

@Composable
private fun ButtonLabel(
    @Suppress("UNUSED_PARAMETER") state: MarketingPreferencesViewModel.MarketingPreferencesState,
    label: String,
) {
    // The labels are fixed texts: the served pop-up content carries only its title and description.
    Text(text = label, style = BankingTheme.typography.body)
}
