/*
 * Draws the body of the estimated-interest bottom sheet: a header that depends on whether the
 * sheet is expanded, an explanatory heading and paragraph, then one labelled row per certificate
 * rate in list order. Both the close icon and the drag handle pass the NavController to
 * CertificateNavigationAction, each with a different number, and each action is remembered per
 * controller. The isFrench flag chooses both the ordinal label layout and the decimal separator of
 * every rate. Nothing is held between recompositions except those remembered click actions.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController
import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * When certificate is null, only the header, the explanatory text and the bottom spacer are drawn.
 */
@Composable
internal fun InterestRateBottomSheetContent(
    isExpanded: Boolean,
    navController: NavController,
    certificate: GicCertificate?,
    isFrench: Boolean
) {
    Column(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both branches show the same title string, so only the control beside or above it
        // changes: a close icon to the right when expanded, a full-width drag handle above when
        // collapsed.
        if (isExpanded) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = bottomSheetPadding,
                        top = bottomSheetDoublePadding,
                        end = bottomSheetPadding,
                        bottom = bottomSheetPadding
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Marking the title as a heading lets screen-reader users jump straight to it.
                Text(
                    text = stringResource(id = R.string.estimated_interest),
                    modifier = Modifier.semantics { heading() },
                    style = MaterialTheme.styles.subHeader
                )
                // The close icon reuses the drag handle's content description string.
                Image(
                    painter = painterResource(id = com.norledex.ui.R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.cd_bottomsheet_handle),
                    modifier = Modifier
                        .padding(end = bottomSheetSmallSpacing)
                        .size(MaterialTheme.spacing.generic.sizeRef18)
                        .clickable(onClick = remember(navController) {
                            // remember keyed on navController keeps one click action across
                            // recompositions until the controller changes; the close icon passes 3
                            // and the drag handle below passes 2.
                            CertificateNavigationAction(navController, 3)
                        }),
                    alignment = Alignment.CenterEnd
                )
            }
        } else {
            Image(
                painter = painterResource(id = com.norledex.ui.R.drawable.drag_handle),
                contentDescription = stringResource(id = R.string.cd_bottomsheet_handle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = bottomSheetHandlePadding)
                    .clickable(onClick = remember(navController) {
                        CertificateNavigationAction(navController, 2)
                    }),
                alignment = Alignment.TopCenter
            )
            Text(
                text = stringResource(id = R.string.estimated_interest),
                modifier = Modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef8)
                    .semantics { heading() },
                style = MaterialTheme.styles.subHeader
            )
        }
        // The divider thickness reuses the same small spacing value that pads the close icon.
        Divider(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4),
            thickness = bottomSheetSmallSpacing
        )
        Text(
            text = stringResource(id = R.string.estimated_interest_information_heading),
            modifier = Modifier.cardTextPadding(MaterialTheme),
            style = MaterialTheme.styles.cardText
        )
        Text(
            text = stringResource(id = R.string.estimated_interest_information_text),
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6),
            style = MaterialTheme.styles.cardText
        )
        // The safe calls mean a null certificate or null rates draws no rows, as does an empty
        // list; number is one-based, so index 0 is shown as 1.
        certificate?.rates?.forEachIndexed { index, s ->
            val number = index + 1
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(true) {}
                    .padding(MaterialTheme.spacing.generic.sizeRef12),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                val rateAnnotatedString = buildAnnotatedString {
                    // French labels put the ordinal suffix in superscript before the label
                    if (isFrench) {
                        append("$number")
                        withStyle(style = MaterialTheme.styles.superscript) {
                            // Example: number 1 gives "1" with superscript "re" then the label;
                            // number 2 gives "2" with superscript "e"; every later number also
                            // takes "e".
                            append(
                                if (number == 1) "re" else "e"
                            )
                        }
                        append(" ${stringResource(R.string.estimated_interest_value)}")
                    } else {
                        // English puts the label first and the number after it, as in the label
                        // followed by "1:".
                        append("${stringResource(R.string.estimated_interest_value)} ")
                        append("$number:")
                    }
                }
                Text(
                    text = rateAnnotatedString,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.SemiBold
                )
                // Every dot is replaced, so in French "3.25" is shown as "3,25 %", with a space
                // before the sign, while English shows "3.25%".
                Text(
                    text = if (isFrench) s.replace('.', ',') + " %" else "$s%",
                    fontStyle = FontStyle.Normal
                )
            }
            // A divider follows every row, including the last one.
            Divider(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.generic.sizeRef2,
                    top = bottomSheetPadding,
                    end = bottomSheetSmallSpacing,
                    bottom = bottomSheetSmallSpacing
                )
            )
        }
        // The spacer closes the sheet even when there are no rate rows above it.
        Spacer(modifier = Modifier.bottomSheetSpacer(MaterialTheme))
    }
}
