/*
 * Draws one account details section under a header: Header always renders first, then at most one
 * body section chosen from the flags on sectionInfo. The cash, investments and total sections each
 * receive the same sectionInfo and CipsContent, and each carries a test tag so UI tests can find
 * it.
 */
package app.cips.accountdetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.norledex.app.modules.accounts.cips.ui.components.CashSection
import com.norledex.app.modules.accounts.cips.ui.components.Header
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentsSection
import com.norledex.app.modules.accounts.cips.ui.components.TotalSection
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

class AccountDetailsSectionWithHeaderContentLambda(
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo,

    private val headerTextColor: Color,
    private val headerTitle: String,
    private val content: CipsContent
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Header(
            accountDetailsSectionInfo = sectionInfo,
            headerTextColor = headerTextColor,
            headerTitle = headerTitle
        )

        // Branches are tried in order, so only the first true flag counts; with isCash and isTotal
        // both true, only CashSection shows. A null or false flag skips its branch, and with no
        // flag set only the header appears.
        when {
            sectionInfo.isCash == true -> {
                CashSection(
                    modifier = Modifier.testTag("cashSection"),
                    accountDetailsSectionWithHeaderInfo = sectionInfo,
                    content = content
                )
            }

            sectionInfo.isInvestment == true -> {
                InvestmentsSection(
                    modifier = Modifier.testTag("investmentsSection"),
                    info = sectionInfo,
                    content = content
                )
            }

            sectionInfo.isTotal == true -> {
                TotalSection(
                    modifier = Modifier.testTag("totalSection"),
                    accountDetailsSectionWithHeaderInfo = sectionInfo,
                    content = content
                )
            }
        }
    }
}
