/*
 * Draws a list row made of an image, a title over a subtitle and an optional chevron, taking its
 * sizes and paddings from the theme's spacing.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A row of an image (the [imageRes] drawable, else [fallbackKey]), a title with a subtitle under
 * it and, when [chevron] is set, a chevron at the end. Pressing the row runs [textAction] where
 * [isClickable]; otherwise the row only shows.
 */
@Composable
fun CustomClickableImageChevron(
    @DrawableRes imageRes: Int?,
    @DrawableRes fallbackKey: Int,
    isClickable: Boolean,
    textAction: () -> Any?,
    title: String,
    subtitle: String,
    chevron: Boolean,
) {
    // When isClickable is false the row stays laid out the same but gets no click and no ripple.
    // The value textAction returns is dropped. Padding comes after clickable, so the padded edge
    // can be tapped too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isClickable) { textAction() }
            .padding(MaterialTheme.spacing.standard.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only a null imageRes falls back to fallbackKey. The image is sized to the list item
        // height, which sets the row's height.
        Image(
            painter = painterResource(id = imageRes ?: fallbackKey),
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.spacing.listItem.listItemHeight),
        )
        // The weight gives the text column the space between the image and the chevron; the start
        // padding keeps the text off the image.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = MaterialTheme.spacing.listItem.listTextPadding),
        ) {
            // Both texts are always drawn, so an empty subtitle still takes up a line under the
            // title.
            Text(text = title, style = BankingTheme.typography.bodySemiBold)
            Text(text = subtitle, style = BankingTheme.typography.body)
        }
        if (chevron) {
            // The chevron keeps its drawable's own colours, with no tint.
            Image(painter = painterResource(id = R.drawable.ic_chevron), contentDescription = null)
        }
    }
}
