/*
 * Lays out tiles in a grid of equal-width cells, optionally inside a rounded, coloured panel with
 * a heading. TileContainer draws the panel and title and passes on to TileContainerContent, which
 * fixes the gap and calls TileGrid. TileGrid then splits the indices into rows. Callers supply
 * only a count and an index-to-tile lambda, so they look each tile up in their own list.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A rounded panel on [backgroundColor] holding an optional title and then [itemCount] tiles in a
 * grid of [columns] columns; [content] draws the tile at an index.
 */
@Composable
fun TileContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    columns: Int = 1,
    itemCount: Int,
    backgroundColor: Color = BankingTheme.colors.surfaceVariant,
    content: @Composable (index: Int) -> Unit,
) {
    // The panel gets only vertical padding: the title adds its own horizontal padding, while the
    // grid cells run to the panel's sides.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
            .background(backgroundColor)
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
    ) {
        title?.let {
            Text(
                text = it,
                style = BankingTheme.typography.headingSmall,
                color = BankingTheme.colors.textPrimary,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
            )
        }
        // With itemCount 0 the grid emits no rows, leaving only the title and the padding.
        TileContainerContent(columns = columns, itemCount = itemCount, content = content)
    }
}

/** The tiles of a TileContainer without its panel: [itemCount] cells in [columns] columns. */
@Composable
fun TileContainerContent(
    columns: Int = 1,
    itemCount: Int,
    content: @Composable (index: Int) -> Unit,
) {
    TileGrid(
        columns = columns,
        itemCount = itemCount,
        spacing = MaterialTheme.spacing.generic.sizeRef8,
        content = content,
    )
}

@Preview
@Composable
internal fun SurfaceTileListView() = BankingTheme {
    val tiles = sampleIconTiles(3)
    TileContainer(itemCount = tiles.size, backgroundColor = BankingTheme.colors.surface) { i ->
        TileIcon(icon = tiles[i].icon, text = tiles[i].label, content = tiles[i], onClick = {})
    }
}

@Preview(widthDp = 720)
@Composable
internal fun TabletViewWithSixTiles() = BankingTheme(isTablet = true) {
    val tiles = sampleIconTiles(6)
    // Three columns and six tiles give two full rows.
    TileContainer(columns = 3, itemCount = tiles.size) { i ->
        TileIcon(icon = tiles[i].icon, text = tiles[i].label, content = tiles[i], onClick = {})
    }
}

@Preview(widthDp = 720)
@Composable
internal fun TabletViewWithTwoTiles() = BankingTheme(isTablet = true) {
    val tiles = sampleIconTiles(2)
    TileContainer(columns = 2, itemCount = tiles.size) { i ->
        TileIcon(icon = tiles[i].icon, text = tiles[i].label, content = tiles[i], onClick = {})
    }
}

/**
 * [itemCount] cells in rows of [columns], all composed at once, [spacing] apart; the cells of a
 * row share its width equally and take the height of the tallest.
 */
@Composable
internal fun TileGrid(
    modifier: Modifier = Modifier,
    columns: Int = 1,
    itemCount: Int,
    spacing: Dp,
    content: @Composable (index: Int) -> Unit,
) {
    // Zero or negative columns are treated as one, which also keeps the step below positive, since
    // step throws for a non-positive value.
    val perRow = columns.coerceAtLeast(1)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
        // Row starts advance by perRow, so 5 items in 3 columns give rows starting at 0 and 3.
        for (start in 0 until itemCount step perRow) {
            // IntrinsicSize.Max makes the row as tall as its tallest cell, so the fillMaxHeight
            // boxes stretch every tile to that height.
            Row(modifier = Modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.spacedBy(spacing)) {
                // Every row gets perRow boxes, even the last. The row from 3 holds items 3 and 4
                // plus an empty box, so its cells keep the width of the full rows.
                for (index in start until start + perRow) {
                    Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                        if (index < itemCount) content(index)
                    }
                }
            }
        }
    }
}
