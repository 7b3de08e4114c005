/*
 * Lays out one SingleAlertRow per IndividualAlertInfo in a top-aligned column, with inset dividers
 * between rows where isLastElement does not flag the index. Each row reports a change by calling
 * onAlertChanged with its position in the list, so the caller maps that index back to an alert.
 * Reordering the list therefore changes which alert a given index refers to.
 */
package alerts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.alerts.ui.components.AlertSettings
import com.norledex.alerts.ui.components.IndividualAlertInfo
import com.norledex.alerts.ui.components.SingleAlertRow
import com.norledex.composeui.utils.isLastElement
import com.norledex.theme.BankingTheme
import androidx.lifecycle.borderWidth
import androidx.lifecycle.smallGap

class AlertCategoryGroupContent(
    private val alerts: List<IndividualAlertInfo>,
    private val onAlertChanged: (Int) -> Unit
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only a status of exactly true shows the stored settings; false and null both fall
            // back to the all-off settings. remember keys each row's click lambda on the callback
            // and the index, so recompositions reuse the same lambda instance until either one
            // changes.
            alerts.forEachIndexed { index, alert ->
                SingleAlertRow(
                    alertTitle = alert.alertTitle,
                    // Alerts that are not switched on show all settings off
                    alertSettings =
                        if (alert.status == true) alert.alertSettings else AlertSettings(
                            isAllowed = false,
                            showPush = false,
                            showEmail = false
                        ),

                    alertToggled = alert.status,
                    onChange = remember(onAlertChanged, index) { { onAlertChanged(index) } },
                    isEditable = alert.editable
                )
                if (alerts.isLastElement(index).not())
                    Divider(
                        modifier = Modifier.padding(
                            horizontal = MaterialTheme.smallGap()
                        ),
                        color = BankingTheme.colors.illustrationColor.greyShadow,
                        thickness = MaterialTheme.borderWidth()
                    )
            }
        }
    }

}
