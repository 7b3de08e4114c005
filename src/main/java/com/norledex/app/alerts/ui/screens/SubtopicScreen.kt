/*
 * Renders the chosen subtopic's delivery channels from the passed state: a header titled with the
 * subtopic, its optional description, then one full-width row per channel showing its title and an
 * on or off label. On first composition it runs the submit callback and then analytics. Taps hand
 * the channel back through onItemSelected, while the back arrow pops the given NavController
 * directly.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.theme.BankingTheme
import com.norledex.theme.simpliiAlertsDividerColor
import com.norledex.theme.spacing

/**
 * A marketing subtopic: the channels its messages may come through, each with its on/off state,
 * opening the channel's settings through [onItemSelected].
 */
@Composable
fun SubtopicScreen(
    navController: NavController,
    navigateBack: () -> Unit,
    onItemSelected: (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit,
    itemPadding: Float,
    formUiState: MarketingPreferencesViewModel.MarketingPreferencesState,
    onSelectedDeliveryChannelDetails: (Any?) -> Unit,
    setAlertChangesBannerCode: (Any?) -> Unit,
    onSubmitClick: () -> Unit,
    setCheckboxStatus: (Any?) -> Unit,
    onSelectedSubtopicDetails: (Any?) -> Unit,
    setChannelTypeFromDeeplink: (Any?) -> Unit,
    postEventAnalytics: () -> Unit,
) {
    // Runs once per entry into composition, keyed on Unit. Submit always runs before analytics.
    LaunchedEffect(Unit) {
        onSubmitClick()
        postEventAnalytics()
    }
    Column {
        // With no subtopic selected, the title is empty rather than failing.
        CenterSubHeader(
            title = formUiState.selectedMarketingPreferenceSubtopicDetails?.title.orEmpty(),
            onBackArrowPressed = { navController.popBackStack() },
            textStyle = BankingTheme.typography.headingSmall,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                .fillMaxWidth(fraction = itemPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // A null description draws no text at all, so no 16dp vertical padding is added above
            // the first divider.
            formUiState.selectedMarketingPreferenceSubtopicDetails?.description?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
                    style = BankingTheme.typography.body,
                )
            }
            Divider(color = simpliiAlertsDividerColor)
            // Each row is clickable across its full width, padding included, because clickable
            // comes before padding. An empty list shows only the top divider.
            formUiState.deliveryChannelsList.forEach { channel ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemSelected(channel) }
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
                ) {
                    // Weight 1 lets the title take all the space the status label leaves, pushing
                    // the label to the row's end.
                    Text(text = channel.title, modifier = Modifier.weight(1f), style = BankingTheme.typography.body)
                    // The label follows isSelected only: a channel with isSelected true shows the
                    // on string, and any other shows off.
                    Text(
                        text = stringResource(if (channel.isSelected) R.string.alerts_channel_on else R.string.alerts_channel_off),
                        style = BankingTheme.typography.body,
                    )
                }
                Divider(color = simpliiAlertsDividerColor)
            }
        }
    }
}
