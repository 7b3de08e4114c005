/*
 * Shows a total section's market value as one AccountDetailsColumn, with the USD market value
 * label from CipsContent as the title and sectionInfo's marketValue as the description.
 */
package app.cips.accountdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

class TotalSectionMarketValueLambda(
    private val content: CipsContent,
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo
) {
    @Composable
    operator fun invoke() {
        // Unlike the cash amount column, this one is padded on both horizontal sides, and it does
        // not set its title to bold.
        AccountDetailsColumn(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.padding),

            title = content.marketValueUsd,
            description = sectionInfo.marketValue
        )
    }
}
