/*
 * Draws one row of info: a fixed info icon followed by a localized offer message, both from
 * resources, since the function takes no parameters. The row defaults to top alignment, but each
 * child overrides this by centring itself vertically, so the icon and text line up on their
 * middles.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.itemPadding
import androidx.lifecycle.dividerThickness
import androidx.lifecycle.headerGap

import com.norledex.composeui.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun SubHeaderWithListInfoContent() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon has start and vertical padding but no end padding; the space before the text
        // comes from the text's own start padding.
        Image(
            painter = painterResource(id = R.drawable.ic_maturing_info_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = MaterialTheme
                        .headerGap(),
                    top = MaterialTheme
                        .dividerThickness(),
                    bottom = MaterialTheme
                        .dividerThickness()
                )
                .align(Alignment.CenterVertically)
        )
        // Because the text is the row's only weighted child, it takes all the width left after the
        // icon, whatever the weight value, so long messages wrap inside that space. With
        // TextOverflow.Visible, text that overflows is drawn past its bounds instead of being
        // clipped or ellipsized.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(MaterialTheme.spacing.fractions.floatRef6)
                .padding(
                    top = MaterialTheme.itemPadding(),
                    start = MaterialTheme.headerGap(),
                    end = MaterialTheme.itemPadding(),
                    bottom = MaterialTheme.itemPadding()
                ),
            text = stringResource(id = R.string.account_details_gic_info_offer),
            style = MaterialTheme.styles.cardText,
            overflow = TextOverflow.Visible
        )
    }
}
