/*
 * Shows the account type as a labelled value. The label is the content's accountType string and
 * the value is the accountType passed in. AccountDetailsColumn lays it out with isPage set, using
 * horizontal padding from neighbourGap converted to dp.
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
import com.norledex.models.cips.CipsContent

class AccountTypeColumn(private val accountType: String, private val content: CipsContent) {
    @Composable
    operator fun invoke() {
        AccountDetailsColumn(
            modifier = Modifier
                .padding(horizontal = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp),
            label = content.accountType,
            value = accountType,
            isPage = true
        )
    }
}
