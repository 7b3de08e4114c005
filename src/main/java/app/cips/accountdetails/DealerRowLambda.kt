package app.cips.accountdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.CipsContent

/**
 * One cell of the account details card's grid: the account's dealer, plain like the column
 * layout's dealer row. The value is shown as passed in; content only supplies the label.
 */
class DealerRowLambda(private val dealer: String, private val content: CipsContent) {
    @Composable
    operator fun invoke() {
        AccountDetailsColumn(
            modifier = Modifier
                .padding(horizontal = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp),
            label = content.dealer,
            value = dealer
        )
    }
}
