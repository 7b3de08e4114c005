/*
 * Draws one row with a decorative maturity-time icon and, to its right, two stacked offer texts,
 * the second one underlined. Spacing and text style come from MaterialTheme extensions, so the
 * lambda takes no parameters and holds no state.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.itemPadding
import androidx.lifecycle.dividerThickness
import androidx.lifecycle.headerGap

import com.norledex.composeui.ComposeUiResources
import com.norledex.theme.spacing
import com.norledex.theme.styles

/** Row with the maturity icon beside the GIC renewal offer texts. */
object SubHeaderWithListLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Top alignment is the row's default, but the icon overrides it below to center itself
        // against the text column.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Image(
                painter = painterResource(id = ComposeUiResources.drawable.ic_maturity_time),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.headerGap(),
                        top = MaterialTheme.dividerThickness(),
                        bottom = MaterialTheme.dividerThickness(),
                    )
                    .align(Alignment.CenterVertically)
            )
            // Weight gives the column all the width the icon leaves, which lets the texts wrap
            // inside the row. With only one weighted child, the weight value does not change the
            // split.
            Column(
                modifier = Modifier
                    .weight(MaterialTheme.spacing.fractions.floatRef6),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both texts share the same horizontal padding. Only this one has top padding and
                // only the next has bottom padding, so itemPadding frames the pair rather than
                // separating the two texts.
                Text(
                    text = stringResource(id = ComposeUiResources.string.account_details_gic_renewal_offer_maturiting),
                    modifier = Modifier.padding(start = MaterialTheme.headerGap(), top = MaterialTheme.itemPadding(), end = MaterialTheme.headerGap()),
                    style = MaterialTheme.styles.cardText,
                    overflow = TextOverflow.Visible,
                )
                // TextOverflow.Visible lets glyphs draw past the text bounds instead of being
                // clipped or ellipsized.
                Text(
                    text = stringResource(id = ComposeUiResources.string.account_details_gic_renewal_offer),
                    modifier = Modifier.padding(start = MaterialTheme.headerGap(), end = MaterialTheme.headerGap(), bottom = MaterialTheme.itemPadding()),
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.styles.cardText,
                    overflow = TextOverflow.Visible,
                )
            }
        }
    }
}
