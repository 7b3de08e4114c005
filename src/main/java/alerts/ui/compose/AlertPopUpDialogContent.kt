/*
 * Lays out a dialog body from top to bottom: an optional title, the message, a spacer and a
 * right-aligned row of text buttons. When useBodyStyle is true, the title uses body typography,
 * and both title and message use normal weight. Otherwise both are semibold and the title uses
 * heading style. Every string goes through annotatedStringResource before it is shown.
 */
package alerts.ui.compose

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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ScreenHelpers
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import layout.SpacerModifiers

@Composable
fun AlertPopUpDialogContent(
    title: String? = null,
    useBodyStyle: Boolean,
    message: String,
    secondaryButtonText: String? = null,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    primaryButtonText: String,
) {
    Column(
        modifier = Modifier.padding(all = MaterialTheme.spacing.generic.sizeRef20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When title is null, both the title and its spacer are skipped, so the message starts
        // right at the top padding.
        title?.let {
            Text(
                text = annotatedStringResource(it),
                fontWeight = if (useBodyStyle) FontWeight.Normal else FontWeight.SemiBold,
                style = if (useBodyStyle) BankingTheme.typography.body else BankingTheme.typography.heading
            )
            Spacer(modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier))
        }

        // Unlike the title, the message keeps body style in both modes.
        Text(
            text = annotatedStringResource(message),
            fontWeight = if (useBodyStyle) FontWeight.Normal else FontWeight.SemiBold,
            style = BankingTheme.typography.body
        )
        Spacer(modifier = SpacerModifiers.spacerModifier(MaterialTheme, currentComposer, 0, Modifier))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With End arrangement, the secondary button, when present, sits to the left of the
            // primary one; with a null label, secondaryAction is never attached to any button.
            secondaryButtonText?.let {
                TextButton(onClick = { secondaryAction.invoke() }) {
                    Text(
                        text = annotatedStringResource(it),
                        style = BankingTheme.typography.normalText
                    )
                }
            }
            // The primary button is always shown.
            TextButton(onClick = { primaryAction.invoke() }) {
                Text(
                    text = annotatedStringResource(primaryButtonText),
                    style = BankingTheme.typography.normalText
                )
            }
        }
    }
}
