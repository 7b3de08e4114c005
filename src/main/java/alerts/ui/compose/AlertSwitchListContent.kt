/*
 * A column of switch rows, one for each spend category, with a divider between rows. Each row's
 * text comes from getSpendAlertCategoryChannelText, using alertType, the category and
 * referenceData, and its checked state comes from category.selected. A toggle reports the category
 * and its new value through onCategoryChecked. Nothing is stored here, so the caller must pass
 * updated categories to show a changed switch.
 */
package alerts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.mediumPadding
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRow
import com.norledex.alerts.utils.getSpendAlertCategoryChannelText
import com.norledex.composeui.utils.isLastElement
import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.Category
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * referenceData may be null and is handed to getSpendAlertCategoryChannelText unchanged.
 */
internal class AlertSwitchListContent(
    private val categories: List<Category>,
    private val alertType: String,
    private val referenceData: AlertReferenceData?,
    private val onCategoryChecked: (Category, Boolean) -> Unit
) : Function0<Unit> {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = MaterialTheme.mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty categories list produces an empty padded column.
            categories.forEachIndexed { index, category ->
                val channelText = getSpendAlertCategoryChannelText(alertType, category, referenceData)
                // A null selected counts as unchecked, because only true turns the switch on.
                // Every switch is enabled and visible.
                AlertChannelSwitchToggleRow(
                    channelText = channelText,
                    style = BankingTheme.typography.body,
                    isChecked = category.selected == true,
                    isEnabled = true,
                    isSwitchVisible = true,
                    onToggle = { isSelected -> onCategoryChecked(category, isSelected) }
                )
                // A divider is added only when isLastElement(index) is false. This keeps the rule
                // after a row out of the last position.
                if (categories.isLastElement(index).not()) {
                    Divider(
                        thickness = MaterialTheme.spacing.generic.sizeRefHalf,
                        color = BankingTheme.colors.onSurfaceVariant
                    )
                }
            }
        }
    }
}
