/*
 * Shows the header info's book value under the content's bookValueUsd label, with isSecured set to
 * false. When the header info carries an exchange-rate string, a spacer and a line of body text
 * with that rate follow below it. Both sit in one column whose semantics merge descendants, so
 * accessibility services announce the section as a single unit.
 */
package app.cips.accountdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.CibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

class TotalSection(private val content: CipsContent, private val headerInfo: AccountDetailsSectionWithHeaderInfo) {
    @Composable
    operator fun invoke() = Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
        ) {
            AccountDetailsColumn(
                label = content.bookValueUsd,
                value = headerInfo.bookValue,
                isSecured = false
            )
            // The rate is read into a local val so the null check can smart-cast it to a non-null
            // String. When the rate is null, neither the spacer nor the text is emitted.
            val exchangeRate = headerInfo.exchangeRate
            if (exchangeRate != null) {
                Spacer(modifier = Modifier.padding(all = MaterialTheme.spacing.generic.sizeRef4))
                Text(
                    text = exchangeRate,
                    color = CibcSecureRefColorCibcCharcoal,
                    style = BankingTheme.typography.body
                )
            }
        }
}
