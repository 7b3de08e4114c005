package com.norledex.composeui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A non-lazy grid filled row by row: each lambda is one cell, columns cells to a row, every cell
 * taking an equal share of the row's width.
 */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    items: List<@Composable () -> Unit>,
    columns: Int = 2,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        items.chunked(columns.coerceAtLeast(1)).forEach { rowItems ->
            Row {
                rowItems.forEach { cell ->
                    Box(modifier = Modifier.weight(1f)) { cell() }
                }
                // An incomplete last row keeps the cell width of the full rows.
                repeat(columns - rowItems.size) { Box(modifier = Modifier.weight(1f)) {} }
            }
        }
    }
}

/** The grid of sections: the same layout, named by what the cells are. */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    sections: List<@Composable () -> Unit>,
) {
    VerticalGrid(modifier = modifier, items = sections, columns = 2)
}
