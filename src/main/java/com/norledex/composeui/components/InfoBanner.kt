/*
 * Renders a full-width banner as a single Text: the theme surface colour is painted behind it, and
 * theme spacing then pads the message on every side.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** A full-width information banner: the message on the surface colour, padded on all sides. */
@Composable
fun InfoBanner(message: String) {
    // Background comes before padding in the modifier chain, so the surface colour also fills the
    // padded margin; swapping the two would leave that margin uncoloured.
    Text(
        text = message,
        style = BankingTheme.typography.body,
        modifier = Modifier
            .fillMaxWidth()
            .background(BankingTheme.colors.surface)
            .padding(MaterialTheme.spacing.generic.sizeRef18)
    )
}
