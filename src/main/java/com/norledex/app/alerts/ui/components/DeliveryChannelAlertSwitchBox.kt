/*
 * Draws a full-width row that flips a boolean owned by the caller, with a text link underneath
 * that calls back to open the contact details page. The switch only displays the value; the row's
 * toggleable modifier is what changes it. Because the state lives with the caller, the caller
 * decides when the change is saved.
 */
package com.norledex.app.alerts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.theme.BankingTheme

/**
 * The delivery channel's switch (its title and on/off, held in [deliveryChannelSwitchStatus]
 * until saved) and the link to change the contact details the channel goes to.
 */
@Composable
fun DeliveryChannelAlertSwitchBox(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    deliveryChannelSwitchStatus: MutableState<Boolean>,
    navigateToContactInfoUpdatePage: () -> Unit,
) {
    Column {
        // Making the whole row toggleable with Role.Switch turns the title and switch into one
        // touch target and one accessibility item, announced as a switch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = deliveryChannelSwitchStatus.value,
                    role = Role.Switch,
                    onValueChange = { deliveryChannelSwitchStatus.value = it },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // If there is no selected channel or its title is null, this shows an empty string
            // instead of failing.
            Text(
                text = marketingPreferencesState.selectedDeliveryChannelDetails?.title.orEmpty(),
                modifier = Modifier.weight(1f),
                style = BankingTheme.typography.body,
            )
            // With onCheckedChange set to null, the switch takes no clicks of its own. A tap
            // anywhere in the row reaches the toggleable above and flips the state once, not
            // twice.
            Switch(
                checked = deliveryChannelSwitchStatus.value,
                onCheckedChange = null,
            )
        }
        // The link text comes from string resources, while the channel title above comes from the
        // state.
        Text(
            text = stringResource(R.string.alerts_update_contact_info),
            modifier = Modifier.clickable(onClick = navigateToContactInfoUpdatePage),
            style = BankingTheme.typography.body,
        )
    }
}
