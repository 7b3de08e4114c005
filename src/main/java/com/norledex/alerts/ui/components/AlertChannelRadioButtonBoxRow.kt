/*
 * Draws one delivery channel as a row with a radio button, a label, an optional second line and a
 * help icon. The row itself is the selection target: tapping anywhere on it passes alertChannel to
 * onCheckedChange, and the radio button only mirrors isActive. The help icon is a separate target
 * whose click is built by ContactTypeClickAction from helpMeClickListener and the same channel.
 */
package com.norledex.alerts.ui.components

import alerts.ui.compose.ContactTypeClickAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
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
 * One delivery channel of a single-channel alert as a radio row: text, the contact detail (subText)
 * under it when there is one, and a help icon. Selecting the row reports its channel to
 * onCheckedChange; the help icon reports it to helpMeClickListener.
 */
@Composable
fun AlertChannelRadioButtonRow(
    modifier: Modifier = Modifier,
    alertChannel: AlertContactType,
    text: String,
    subText: String?,
    isActive: Boolean,
    onCheckedChange: (AlertContactType) -> Unit,
    helpMeClickListener: (AlertContactType) -> Unit,
) {
    // selectable comes before padding, so the padded area also responds to taps, and
    // Role.RadioButton tells accessibility services how to describe the row.
    Row(
        modifier = modifier
            .selectable(selected = isActive, role = Role.RadioButton, onClick = { onCheckedChange(alertChannel) })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick leaves the row as the only handler, so one tap calls onCheckedChange once
        // rather than twice.
        RadioButton(selected = isActive, onClick = null)
        // weight(1f) takes whatever width the radio button and help icon leave, which pushes the
        // icon to the far end.
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(
                text = text,
                style = BankingTheme.typography.body,
                color = BankingTheme.colors.textPrimary,
            )
            // Null and empty subText both skip this line, so no blank gap appears under the label.
            if (!subText.isNullOrEmpty()) {
                Text(
                    text = subText,
                    style = BankingTheme.typography.bodySmall,
                    color = BankingTheme.colors.textSecondary,
                )
            }
        }
        IconButton(onClick = ContactTypeClickAction(helpMeClickListener, alertChannel, 0)) {
            // The label is formatted into the description, so screen readers name the channel the
            // help is for.
            Icon(
                painter = painterResource(R.drawable.ic_contextual_help),
                contentDescription = stringResource(R.string.alert_channel_help, text),
                tint = BankingTheme.colors.onSurface,
            )
        }
    }
}
