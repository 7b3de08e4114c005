package com.norledex.alerts.ui.components

import alerts.ui.compose.ContactTypeClickAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.norledex.alerts.R
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

/**
 * One delivery channel of an alert as a checkbox row: the channel name, the contact detail under
 * it when there is one, an optional help icon that reports the channel to helpMeClickListener, and
 * a "verify" note for a contact detail that still needs verifying (shown unless hideVerifyButton).
 * The whole row toggles the checkbox; onCheckChange gets the new checked state.
 */
@Composable
fun AlertChannelCheckboxRow(
    modifier: Modifier = Modifier,
    alertChannel: AlertContactType,
    alertName: String,
    alertDescription: String?,
    isChecked: Boolean,
    onCheckChange: (Boolean) -> Unit,
    helpMeClickListener: (AlertContactType) -> Unit,
    showHelpMeButton: Boolean = false,
    hideVerifyButton: Boolean = true,
) {
    Row(
        modifier = modifier
            .toggleable(value = isChecked, role = Role.Checkbox, onValueChange = onCheckChange)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = isChecked, onCheckedChange = null)
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(
                text = alertName,
                style = BankingTheme.typography.body,
                color = BankingTheme.colors.textPrimary,
            )
            if (!alertDescription.isNullOrEmpty()) {
                Text(
                    text = alertDescription,
                    style = BankingTheme.typography.bodySmall,
                    color = BankingTheme.colors.textSecondary,
                )
            }
            if (!hideVerifyButton) {
                Text(
                    text = stringResource(R.string.alert_channel_verify),
                    style = BankingTheme.typography.bodySmallSemiBold,
                    color = BankingTheme.colors.primary,
                )
            }
        }
        if (showHelpMeButton) {
            IconButton(onClick = ContactTypeClickAction(helpMeClickListener, alertChannel, 0)) {
                Icon(
                    painter = painterResource(R.drawable.ic_contextual_help),
                    contentDescription = stringResource(R.string.alert_channel_help, alertName),
                    tint = BankingTheme.colors.onSurface,
                )
            }
        }
    }
}
