/*
 * Lays out one option's text as a full-width, start-aligned column. An optional status badge sits
 * above a title, a subtitle and a caption. Spacing and colours come from theme helpers, so they
 * follow the active theme rather than fixed values.
 */
package linkaccount.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.norledex.accountstiers.ui.landing.getGenericSpacing5
import com.norledex.composeui.components.BadgeIndicator
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.theme.BankingTheme

import androidx.lifecycle.sectionGap
import androidx.lifecycle.mediumPadding

/**
 * Draws nothing interactive, so any click handling has to come from the caller.
 */
@Composable
internal fun SlotOptionContent(
    status: BadgeIndicatorStatus,
    badgeText: String?,
    title: String,
    subtitle: String,
    caption: String
) {
    // The end inset uses sectionGap, while start, top and bottom use mediumPadding, so the
    // right-hand gap can differ from the other three sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.mediumPadding(),
                end = MaterialTheme.sectionGap(),
                top = MaterialTheme.mediumPadding(),
                bottom = MaterialTheme.mediumPadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The badge is only shown for a real status that has a label
        if (status != BadgeIndicatorStatus.NONE) {
            // With status NONE or a null badgeText, no badge is drawn and the title starts right
            // at the top padding. Otherwise the badge's bottom spacing separates it from the
            // title.
            badgeText?.let { text ->
                BadgeIndicator(
                    modifier = Modifier
                        .padding(bottom = MaterialTheme.getGenericSpacing5()),
                    status = status,
                    text = text
                )
            }
        }

        // The title keeps the weight and colour of the body style, while the two lines below
        // override weight and colour.
        Text(
            text = title,
            style = BankingTheme.typography.body
        )

        // The subtitle and caption share the same smaller style, normal weight and
        // onSurfaceVariant colour, so they read as secondary text.
        Text(
            text = subtitle,
            fontWeight = FontWeight.Normal,
            style = BankingTheme.typography.bodySmall,
            color = BankingTheme.colors.onSurfaceVariant
        )

        // The caption is styled the same as the subtitle and differs only in its position and
        // text.
        Text(
            text = caption,
            fontWeight = FontWeight.Normal,
            style = BankingTheme.typography.bodySmall,
            color = BankingTheme.colors.onSurfaceVariant
        )
    }
}
