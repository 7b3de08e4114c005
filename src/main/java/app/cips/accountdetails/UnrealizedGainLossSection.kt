/*
 * Wraps the UnrealizedGainLoss component in a column. The component gets the content's
 * unrealizedGainOrLostCad label and the whole header info, with isPage set.
 */
package app.cips.accountdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.app.modules.accounts.cips.ui.components.UnrealizedGainLoss
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import androidx.compose.runtime.Composable

class UnrealizedGainLossSection(private val content: CipsContent, private val headerInfo: AccountDetailsSectionWithHeaderInfo) {
    @Composable
    operator fun invoke() = Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
        ) {
            UnrealizedGainLoss(
                label = content.unrealizedGainOrLostCad,
                accountDetailsSectionWithHeaderInfo = headerInfo,
                isPage = true
            )
        }
}
