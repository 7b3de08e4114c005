/*
 * Shows an email checkbox row headed "Alert User Info" that is unchecked but enabled and not
 * required for cancellation, on the surface colour at full width.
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

object AlertUserInfoCheckboxPreview {
  @Composable
  operator fun invoke() {
    // Tooltip and row taps forward their argument to SwitchLambda(23) and SwitchLambda(24)
    // respectively, and each is built anew on every tap.
    AlertChannelCheckboxRow(
        modifier = Modifier.background(BankingTheme.colors.surface).fillMaxWidth(),
        channel = AlertContactType.EMAIL_TYPE,
        userInfo = "EMAIL_TYPE",
        header = "Alert User Info",
        checked = false,
        requiredForCancellation = false,
        enabled = true,
        onHeaderTooltipClick = { SwitchLambda(23)(it) },
        onRowClick = { SwitchLambda(24)(it) },
    )
  }
}
