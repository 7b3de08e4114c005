/*
 * Draws the contextual help icon inside a row, vertically centred and padded on both sides by
 * neighbourGap, tinted with the theme's onSurface colour. The RowScope is supplied at construction
 * so that the row-only align modifier can be used from Content.
 */
package alerts.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.alerts.R
import com.norledex.theme.BankingTheme

class AlertHelpIconSlot(
    private val contentDescription: String,
    private val rowScope: RowScope
) {

    /**
     * Must be called during composition, since it reads currentComposer, theme values and a
     * painter resource.
     */
    @Composable
    fun Content() {
        Icon(
            painter = painterResource(R.drawable.ic_contextual_help),
            contentDescription = contentDescription,
            modifier = with(rowScope) {
                // with(rowScope) brings align into scope; padding is chained after the alignment.
                Modifier
                    .align(Alignment.CenterVertically)
            }.padding(horizontal = Dp(ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0))),
            tint = BankingTheme.colors.onSurface
        )
    }

}
