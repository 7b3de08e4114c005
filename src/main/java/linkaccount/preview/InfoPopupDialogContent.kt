/*
 * Renders an information dialog body as a vertical stack: an optional heading, an HTML-formatted
 * body and one text button. Calling the instance as a function emits this layout, so it must be
 * called from inside a composition.
 */
package linkaccount.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.rowPadding
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.blockTopPadding
import com.norledex.composeui.components.HtmlText
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

class InfoPopupDialogContent(
    val title: String?,
    val body: String,
    val onConfirm: () -> Unit,
    val buttonLabel: String
) {

    @Composable
    operator fun invoke() {
        // Start and top insets both use blockTopPadding, while end and bottom use rowPadding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.blockTopPadding(),
                    top = MaterialTheme.blockTopPadding(),
                    end = MaterialTheme.rowPadding(),
                    bottom = MaterialTheme.rowPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title emits no heading, but the spacer below still renders, so the body keeps
            // the same top gap either way.
            title?.let {
                Text(text = it, style = BankingTheme.typography.heading)
            }

            // A Spacer with only bottom padding has zero width and exactly that height, so it acts
            // as a vertical gap.
            Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))
            HtmlText(text = body, style = BankingTheme.typography.body)
            Spacer(modifier = Modifier.padding(bottom = MaterialTheme.mediumPadding()))

            // Aligning this child to End puts it at the trailing edge even though the column
            // aligns to Start. A tap only calls onConfirm.
            TextButton(
                onClick = onConfirm,
                modifier = Modifier.align(Alignment.End)
            ) {
                Text(buttonLabel)
            }
        }
    }
}
