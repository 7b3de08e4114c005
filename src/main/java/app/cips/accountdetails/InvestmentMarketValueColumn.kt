/*
 * Shows the header info's market value under the content's marketValueCad label.
 * AccountDetailsColumn lays it out with horizontal padding from neighbourGap converted to dp.
 */
package app.cips.accountdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

class InvestmentMarketValueColumn(private val content: CipsContent, private val headerInfo: AccountDetailsSectionWithHeaderInfo) {
    /**
     * Unlike the book value and account type columns, this call does not pass isPage, so
     * AccountDetailsColumn falls back to its default for that flag.
     */
    @Composable
    operator fun invoke() = AccountDetailsColumn(
        modifier = Modifier
            .padding(horizontal = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp),
        label = content.marketValueCad,
        value = headerInfo.marketValue
    )
}
