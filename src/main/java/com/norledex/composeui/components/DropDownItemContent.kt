package com.norledex.composeui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * Render drop down list item content.
 *
 * @param indented item content has indentation
 * @param modifier modifier applied to the item container
 * @param content Composable lambda to render drop down list items
 * @param item drop down list's item
 */
class DropDownItemContent(
    private val indented: Boolean,
    private val modifier: Modifier,
    private val content: @Composable (item: Any) -> Unit,
    private val item: Any
) {
    /**
     * Main composable function for drop down list item rendering. By default, horizontal padding spacing is applied to
     * content.
     */
    @Composable
    fun RowScope.Content() {
        Box(
            modifier = if (indented) {
                // Indented items get start padding only, so content runs to the trailing edge;
                // non-indented items are padded equally on both sides.
                modifier.padding(start = MaterialTheme.spacing.generic.sizeRef25)
            } else modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
            contentAlignment = Alignment.TopStart
        ) {
            // The item is passed through untyped, so the content lambda must handle whatever type
            // the caller supplied.
            content(item)
        }
    }
}
