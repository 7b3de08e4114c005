/*
 * Lays out app bar content as a full-width row of fixed height, with children centred vertically
 * and packed to the start, on top of the caller's modifier and padding.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.theme.getSpacing

class AppBarContent(
    val modifier: Modifier,
    val padding: PaddingValues,
    val content: @Composable (RowScope.() -> Unit)
) {
    @Composable
    operator fun invoke() {
        // Padding comes before height, so the sizeRef56 height applies inside the padding and the
        // row's full height is that size plus the vertical padding.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(padding)
                .height(MaterialTheme.getSpacing().generic.sizeRef56),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            content()
        }
    }
}
