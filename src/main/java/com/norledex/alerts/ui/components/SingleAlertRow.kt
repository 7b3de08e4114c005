package com.norledex.alerts.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.alerts.R
import com.norledex.theme.BankingTheme

/**
 * One alert as a row: its title, the channels it goes through (push, email) when it is allowed,
 * and a switch showing whether it is on. The switch calls onChange and can be used only when the
 * alert is editable.
 */
@Composable
fun SingleAlertRow(
    modifier: Modifier = Modifier,
    alertTitle: String,
    alertSettings: AlertSettings,
    alertToggled: Boolean?,
    onChange: () -> Unit,
    isEditable: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = alertTitle,
                style = BankingTheme.typography.body,
                color = BankingTheme.colors.textPrimary,
            )
            if (alertSettings.isAllowed) {
                val channels = listOfNotNull(
                    if (alertSettings.showPush) stringResource(R.string.alert_channel_push) else null,
                    if (alertSettings.showEmail) stringResource(R.string.alert_channel_email) else null,
                )
                if (channels.isNotEmpty()) {
                    Text(
                        text = channels.joinToString(", "),
                        style = BankingTheme.typography.bodySmall,
                        color = BankingTheme.colors.textSecondary,
                    )
                }
            }
        }
        Switch(
            checked = alertToggled == true,
            onCheckedChange = { onChange() },
            enabled = isEditable,
        )
    }
}
