/*
 * Lays out a tier explanation panel from TierExplanationProperties, top to bottom: a heading and
 * description, a divider, a sub-heading with a bulleted benefit list, another divider, and a
 * view-more link. The composable holds no state. Its only interaction is a tap on the link row,
 * which goes to onViewMoreClick. Benefit strings are parsed as HTML, while the title, description
 * and link label are shown as plain text.
 */
package mirator.landing.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.fromHtml
import androidx.lifecycle.sectionGap
import androidx.lifecycle.headerGap
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.TierExplanationProperties
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun TierExplanationContent(
    properties: TierExplanationProperties,
    onViewMoreClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            vertical = MaterialTheme.sectionGap(),
            horizontal = MaterialTheme.spacing.generic.sizeRef16,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title and the sub-heading share the heading style, while the body texts use body
        // style with body1's font weight swapped in.
        Text(
            text = properties.title,
            style = BankingTheme.typography.heading,
        )

        // TextOverflow.Visible with no maxLines lets a long description wrap in full rather than
        // be cut off.
        Text(
            text = properties.desc,
            modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef6),
            color = BankingTheme.colors.textPrimary,
            overflow = TextOverflow.Visible,
            style = BankingTheme.typography.body.copy(
                fontWeight = MaterialTheme.typography.body1.fontWeight,
            ),
        )

        // Equal spacers on both sides keep each section the same distance from the divider.
        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef20))
        HorizontalDivider()
        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef20))

        // A colon is appended, so "Benefits" renders as "Benefits:", and a title that already ends
        // in a colon would show two.
        Text(
            text = "${properties.subHeaderTitle}:",
            style = BankingTheme.typography.heading,
        )

        // Each benefit gets a spacer above it, so the first one is also set apart from the
        // sub-heading. An empty list leaves only the sub-heading before the second divider.
        for (benefit in properties.benefits) {
            Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef20))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The bullet is a separate Text in a top-aligned Row, so wrapped benefit lines
                // stay indented beside it and do not flow under it.
                Text(
                    text = "• ",
                    modifier = Modifier.padding(bottom = MaterialTheme.headerGap()),
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.body.copy(
                        fontWeight = MaterialTheme.typography.body1.fontWeight,
                    ),
                )
                // fromHtml turns markup in the benefit string into styled spans, and plain strings
                // show as ordinary text.
                Text(
                    text = AnnotatedString.Companion.fromHtml(benefit),
                    modifier = Modifier.padding(bottom = MaterialTheme.headerGap()),
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.body.copy(
                        fontWeight = MaterialTheme.typography.body1.fontWeight,
                    ),
                )
            }
        }

        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef20))

        HorizontalDivider()

        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef20))

        // This is read here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda.
        val openNewWindowLabel = stringResource(R.string.opens_in_new_dialog)
        // The whole row, icon and label together, is one click target.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(vertical = MaterialTheme.headerGap())
                .clickable(onClick = onViewMoreClick)
                // Announce the link label together with the hint that it opens a dialog
                .semantics(mergeDescendants = true) {
                    // The two strings are joined with a single space, so a label "View more" is
                    // followed directly by the opens_in_new_dialog string.
                    contentDescription =
                        "${properties.viewMoreLinkLabel} $openNewWindowLabel"
                },
        ) {
            // The icon has no description of its own, because the row's merged description covers
            // it. Color.Unspecified keeps the drawable's own colors instead of tinting them.
            Icon(
                painter = painterResource(id = R.drawable.open_new_window),
                tint = Color.Unspecified,
                contentDescription = null,
                modifier = Modifier.align(
                    Alignment.CenterVertically,
                ),
            )
            Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef8))

            // The underline marks the label as a link.
            Text(
                text = properties.viewMoreLinkLabel,
                modifier = Modifier.padding(bottom = MaterialTheme.headerGap()),
                color = BankingTheme.colors.textPrimary,
                textDecoration = TextDecoration.Underline,
                style = BankingTheme.typography.body.copy(
                    fontWeight = MaterialTheme.typography.body1.fontWeight,
                ),
            )
        }
    }
}
