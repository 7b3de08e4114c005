package app.cips.accountdetails

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.app.modules.accounts.cips.ui.components.InvestorLogos
import com.norledex.models.cips.CipsContent

/** The legal part of the details opened under "more info": the regulators' logos, each a link. */
@Composable
fun LegalContentRenderer(cips: CipsContent) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        InvestorLogos(cips)
    }
}
