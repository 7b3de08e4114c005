/*
 * Shows the header info's book value under the content's bookValueCad label. AccountDetailsColumn
 * lays it out with isPage set, using horizontal padding from neighbourGap converted to dp.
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

class InvestmentBookValueColumn(private val content: CipsContent, private val headerInfo: AccountDetailsSectionWithHeaderInfo) {

    /**
     * The expression body only delegates to AccountDetailsColumn, so calling an instance inside a
     * composable emits that column directly.
     */
    @Composable
    operator fun invoke() = AccountDetailsColumn(
        modifier = Modifier.padding(horizontal = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp),
        label = content.bookValueCad,
        value = headerInfo.bookValue,
        isPage = true
    )
}
