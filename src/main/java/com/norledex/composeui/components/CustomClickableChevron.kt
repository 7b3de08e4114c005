/*
 * Builds one tappable list row in Compose: a Row lays out an optional icon, a weighted text
 * column, optional trailing text and an optional chevron. All of them share one click handler, one
 * alpha and one merged accessibility node.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

/**
 * A clickable row: an optional leading icon ([iconRes]), the [title] over the [subtitle], an
 * optional [trailingText] and the chevron ([showChevron]). [style] 0 shows the title in the body
 * style, any other value in the heading style. A disabled row ([enabled] false) ignores clicks;
 * [alpha] fades the whole row.
 */
@Composable
fun CustomClickableChevron(
    iconRes: Int? = null,
    style: Int = 0,
    enabled: Boolean = true,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    alpha: Float = 1f,
    showChevron: Boolean = true,
    trailingText: String? = null,
) {
    // Modifier order matters here. Alpha comes first, so the fade also covers the press ripple.
    // The merged semantics make screen readers read the row's texts as one item. Padding comes
    // after clickable, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .clickable(enabled = enabled, onClick = onClick)
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A resource id of 0 is treated like null, so callers may pass 0 for no icon. In that case
        // no spacer is added either, and the text starts at the padding edge.
        if (iconRes != null && iconRes != 0) {
            // The icon is decorative; the row's merged semantics come from its texts.
            Image(painter = painterResource(id = iconRes), contentDescription = null)
            Spacer(Modifier.width(16.dp))
        }
        // The weight gives the column all the width the icon, trailing text and chevron leave, so
        // a long title wraps here instead of pushing the chevron out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = if (style == 0) BankingTheme.typography.body else BankingTheme.typography.heading,
            )
            // An empty subtitle is skipped just like null, so the title alone is centred in the
            // row.
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, style = BankingTheme.typography.bodySmall)
            }
        }
        // Null or empty trailing text adds neither the spacer nor the text.
        if (!trailingText.isNullOrEmpty()) {
            Spacer(Modifier.width(8.dp))
            Text(text = trailingText, style = BankingTheme.typography.body)
        }
        if (showChevron) {
            Spacer(Modifier.width(8.dp))
            // The chevron is tinted with the theme's primary colour, whatever colour the drawable
            // has.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_2),
                contentDescription = null,
                tint = BankingTheme.colors.primary,
            )
        }
    }
}
