/*
 * Shows a section's cash amount as one AccountDetailsColumn, with the amount label from
 * CipsContent as a bold title and sectionInfo's units as the description.
 */
package app.cips.accountdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

class CashSectionAmountLambda(
    private val content: CipsContent,
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo
) {
    @Composable
    operator fun invoke() {
        // Only the end side is padded, so this column adds no inset at its start edge.
        AccountDetailsColumn(
            modifier = Modifier.padding(end = MaterialTheme.padding),

            title = content.amount,
            description = sectionInfo.units,

            isTitleBold = true
        )
    }
}
