/*
 * Shows one email alert-channel checkbox row on the surface colour across the full width, checked,
 * enabled and not required for cancellation.
 */
package alerts.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.alerts.ui.components.AlertChannelCheckboxRow
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme

import app.callbacks2.SwitchLambda

object AlertChannelEmailCheckboxPreview {
  @Composable
  operator fun invoke() {
    // Both click handlers pass their argument to a SwitchLambda built anew on each click, with 19
    // for the tooltip and 20 for the row.
    AlertChannelCheckboxRow(
        modifier = Modifier.background(BankingTheme.colors.surface).fillMaxWidth(),
        channel = AlertContactType.EMAIL_TYPE,
        userInfo = "EMAIL_TYPE",
        header = "Alert Channel User Info",
        checked = true,
        enabled = true,
        requiredForCancellation = false,
        onHeaderTooltipClick = { SwitchLambda(19)(it) },
        onRowClick = { SwitchLambda(20)(it) },
    )
  }
}
