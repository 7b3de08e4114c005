package com.norledex.app.alerts.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.theme.BankingTheme

/** The delivery channel screen's top bar: the channel's title and a back arrow running [navAction]. */
@Composable
fun DeliveryChannelTopBar(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    navAction: () -> Unit,
) {
    CenterTopAppBar(
        title = marketingPreferencesState.selectedDeliveryChannelDetails?.title.orEmpty(),
        navigationIcon = {
            IconButton(onClick = navAction) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.alerts_back))
            }
        },
    )
}

/** The buttons of the marketing preferences' pop-ups whose clicks are tracked. */
enum class AnalyticsButtonAction(val label: String) {
    SINGLE_DELETE_CONFIRMATION("confirm"),
}

/** Tracks a pop-up button's click: the button's [action] on [trackingLabel] of [pageName]. */
fun MarketingPreferencesAnalyticsTracking.trackButtonClickEvent(
    action: AnalyticsButtonAction,
    trackingLabel: String,
    pageName: String,
) {
    trackMarketingPreferencesActionData("$pageName>$trackingLabel:${action.label}", true)
}

/** The verification pop-up's confirming button's label: turn the channel off. */
@Composable
fun TurnOffButtonContent(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(text = stringResource(R.string.alerts_turn_off), style = BankingTheme.typography.body)
}

/** The verification pop-up's cancelling button's label. */
@Composable
fun CancelButtonContent(state: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(text = stringResource(R.string.alerts_cancel), style = BankingTheme.typography.body)
}

/** The confirmation pop-up's button's label. */
@Composable
fun ConfirmationButtonContent(marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState) {
    Text(text = stringResource(R.string.alerts_continue), style = BankingTheme.typography.body)
}
