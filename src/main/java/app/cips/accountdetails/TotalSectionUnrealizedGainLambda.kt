/*
 * Shows a total section's unrealized gain or loss by wrapping UnrealizedGainLoss in a Column
 * aligned to the top and start, whose semantics merge all of its descendants.
 */
package app.cips.accountdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.app.modules.accounts.cips.ui.components.UnrealizedGainLoss
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import androidx.compose.runtime.Composable

class TotalSectionUnrealizedGainLambda(
    private val content: CipsContent,
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            // Read by accessibility services as a single merged node
            modifier = Modifier.semantics(mergeDescendants = true) {}
        ) {
            // The label is the USD unrealized gain or loss text from CipsContent, and the whole
            // sectionInfo is passed along with isPage set to true.
            UnrealizedGainLoss(
                label = content.unrealizedGainOrLostUsd,
                accountDetailsSectionWithHeaderInfo = sectionInfo,
                isPage = true
            )
        }
    }
}
