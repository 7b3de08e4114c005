/*
 * Lays out an info popup as an optional heading above an HTML body, followed by a row of one or
 * two text buttons. The caller owns the button labels and click callbacks, and this code only
 * places them.
 */
package app.ui.popup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.HtmlText
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A view that contains an optional title and body in InfoPopup layout.
 *
 * There are 1 or 2 buttons at the bottom of this view.
 */
@Composable
fun InfoPopupDialogContent(
    title: String?,
    body: String,
    secondaryActionName: String?,
    actionEnabled: () -> Unit,
    actionSuper: () -> Unit,
    primaryActionName: String
) {
    // The outer column pads the whole popup by 8 units, and the inner column adds 16 more around
    // the text block.
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef8)
    ) {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16)
        ) {
            if (title != null) {
                Text(
                    text = title,
                    style = BankingTheme.typography.heading
                )

                // The spacer sits inside the title check, so the 14-unit gap below the heading
                // appears only when a title is shown.
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef14))
            }

            // The body is always shown and is rendered as HTML rather than as plain text.
            HtmlText(
                htmlText = body,
                style = BankingTheme.typography.body
            )

        }

        // The `End` alignment pushes the button row to the right edge of the outer column.
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.align(Alignment.End)
        ) {
            // The secondary button runs `actionSuper` and is drawn only when it has a label. It
            // comes first, so the primary button is always rightmost.
            if (secondaryActionName != null) {
                TextButton(onClick = actionSuper) {
                    Text(
                        text = secondaryActionName
                    )
                }
            }

            // The primary button always appears and runs `actionEnabled`.
            TextButton(onClick = actionEnabled) {
                Text(
                    text = primaryActionName
                )
            }
        }
    }
}
