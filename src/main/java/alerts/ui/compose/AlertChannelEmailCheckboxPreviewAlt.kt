/*
 * Renders the same checked, enabled email checkbox row as AlertChannelEmailCheckboxPreview, but
 * with requiredForCancellation set to true.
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

object AlertChannelEmailCheckboxPreviewAlt {
  @Composable
  operator fun invoke() {
    // The arguments are named, so their order differing from the other preview has no effect;
    // tooltip and row clicks go through SwitchLambda with 21 and 22.
    AlertChannelCheckboxRow(
        modifier = Modifier.background(BankingTheme.colors.surface).fillMaxWidth(),
        channel = AlertContactType.EMAIL_TYPE,
        userInfo = "EMAIL_TYPE",
        header = "Alert Channel User Info",
        checked = true,
        requiredForCancellation = true,
        enabled = true,
        onHeaderTooltipClick = { SwitchLambda(21)(it) },
        onRowClick = { SwitchLambda(22)(it) },
    )
  }
}
