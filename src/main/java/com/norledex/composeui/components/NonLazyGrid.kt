/*
 * Lays out itemCount cells in a fixed grid and composes every cell at once. Cells are placed row
 * by row. Each cell takes an equal share of the row width through weight(1f), and
 * IntrinsicSize.Max makes every cell in a row as tall as that row's tallest cell. Slots past the
 * last item keep their width but stay empty, so a short final row still lines up with the columns
 * above it.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.edgeGap
import com.norledex.composeui.utils.getNonLazyGridRowsNumber

@Composable
fun NonLazyGrid(
    modifier: Modifier = Modifier,
    columns: Int = 1,
    itemCount: Int,
    spacing: Dp,
    content: @Composable (index: Int) -> Unit
) {
    // The loop below runs exactly this many times, so a result of zero renders an empty column.
    val rows = getNonLazyGridRowsNumber(itemCount, columns)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (row in 0 until rows) {
            // With a single row, firstRow and lastRow are both true, so that row gets outer edge
            // gaps at both top and bottom.
            val lastRow = row == rows - 1
            val firstRow = row == 0
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (column in 0 until columns) {
                    val lastColumn = column == columns - 1
                    val firstColumn = column == 0

                    // Indexes run row by row: with 3 columns, row 1 column 2 gives index 1*3+2 =
                    // 5.
                    val itemIndex = (row * columns) + column
                    // Outer edges use the theme spacing, inner edges split the spacing between neighbours
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(
                            start = (if (firstColumn) MaterialTheme.edgeGap() else (spacing / 2)),
                            top = (if (firstRow) MaterialTheme.edgeGap() else (spacing/2)),
                            end = (if (lastColumn) MaterialTheme.edgeGap() else (spacing/2)),
                            bottom = (if (lastRow) MaterialTheme.edgeGap() else (spacing/2))),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // If the last row covers indexes 6 to 8 and itemCount is 7, then slots 7
                        // and 8 stay empty but still hold their column width.
                        if (itemIndex < itemCount) {
                            content(itemIndex)
                        }
                    }
                }
            }
        }
    }
}
