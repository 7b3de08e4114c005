/*
 * Lays out the alert dialog's card as a column with a heading, the body and a right-aligned row of
 * buttons. The heading and the secondary button appear only when their texts are non-null. Each
 * button calls the action passed in for it, and the composable holds no state of its own.
 */
package app.ui.alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Card of the alert pop-up dialog: optional heading, body text, an optional
 * secondary button and a primary button.
 */
@Composable
fun AlertPopUpCard(
    heading: String?,
    body: String,
    secondaryButtonText: String?,
    primaryButtonText: String,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // Horizontal padding keeps the card away from the sides of its container, and wrapContent
    // sizing lets it shrink to its content.
    Card(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef24)
            .wrapContentHeight()
            .wrapContentWidth(),
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4),
    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef20)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null heading, both the heading text and its spacer are skipped, so the body
            // starts at the top of the padded column.
            heading?.let {
                Text(
                    text = it.annotatedStringResource(),
                    style = BankingTheme.typography.heading,
                    fontWeight = FontWeight.W600,
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8))
            }
            // The body and heading both go through annotatedStringResource, while the button
            // labels are passed to Text as plain strings.
            Text(
                text = body.annotatedStringResource(),
                style = BankingTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))

            // Arrangement.End pushes the buttons to the right edge. The secondary button is
            // emitted first, so it sits to the left of the primary.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // secondaryAction must always be supplied, but it is attached only when
                // secondaryButtonText is non-null; otherwise the primary button stands alone.
                secondaryButtonText?.let {
                    TextButton(onClick = secondaryAction) { Text(text = it) }
                }
                TextButton(onClick = primaryAction) { Text(text = primaryButtonText) }
            }
        }
    }
}
