/*
 * Renders, only when showLink is true, a padded column with the statement-option text above a row
 * holding the underlined view-and-edit text and a forward-arrow image. All text comes from the
 * CipsContent strings. The colours, text styles, outer modifier and click callback are fixed at
 * construction, so each instance is one configuration that is invoked as a composable.
 */
package app.cips.accountdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.lifecycle.ScreenHelpers
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing

class AccountDetailsContent(
    private val showLink: Boolean,
    private val modifier: Modifier,
    private val content: CipsContent,
    private val textColor: Color,
    private val textStyle: TextStyle,
    private val onViewAndEditClick: () -> Unit,
    private val linkTextStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        // When showLink is false nothing is emitted. The caller's modifier and callback then go
        // unused, and the slot takes no space.
        if (showLink) {
            Column(
                modifier = modifier
                    .padding(horizontal = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp)
            ) {
                Text(
                    text = content.statementOption,
                    color = textColor,
                    style = textStyle
                )

                Spacer(modifier = Modifier.padding(all = MaterialTheme.spacing.generic.sizeRef5))
                // The click handler is on the Row, so a tap on either the text or the arrow calls
                // onViewAndEditClick. The focusable modifier lets the row also take focus.
                Row(
                    modifier = Modifier
                        .clickable { onViewAndEditClick() }
                        .focusable(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = content.viewAndEdit,
                        color = textColor,
                        textDecoration = TextDecoration.Underline,
                        style = linkTextStyle
                    )

                    Image(
                        painter = painterResource(id = com.norledex.app.R.drawable.cards_next_arrow_ic),
                        contentDescription = "",
                        modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, currentComposer, 0, Modifier)
                    )
                }
            }
        }
    }
}
