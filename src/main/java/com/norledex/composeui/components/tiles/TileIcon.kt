/*
 * Draws quick-link tiles as square cards with an icon over a centred title, and lays a list of
 * them out through TileGrid. TileIcon renders one tile and reports content.action on tap.
 * TileIconList feeds it each TileContent and marks as selected every tile whose action equals
 * selected. sampleIconTiles builds alternating sample tiles for the previews here and in
 * TileContainer.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.R
import com.norledex.models.QuickActions
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A square quick-link tile: the icon above its title. A tap hands the tile's action to onClick;
 * a selected tile is outlined in the brand colour.
 */
@Composable
fun TileIcon(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    content: TileContent,
    isSelected: Boolean = false,
    onClick: (QuickActions) -> Any?,
) {
    // One shape serves the clip and the border, so the outline follows the same rounded corners as
    // the background.
    val shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8)
    // icon and text are drawn as passed, while the action and spoken description come from
    // content, so callers must keep them in step, as TileIconList does. The border is drawn over
    // the background and takes no layout space. Switching between the thin outline and the thicker
    // primary stroke therefore does not move the content.
    Column(
        modifier = modifier
            .clip(shape)
            .background(BankingTheme.colors.surface)
            .border(
                if (isSelected) BorderStroke(MaterialTheme.spacing.generic.sizeRef2, BankingTheme.colors.primary)
                else BorderStroke(MaterialTheme.spacing.generic.sizeRef1, BankingTheme.colors.outline),
                shape,
            )
            .clickable(role = Role.Button) { onClick(content.action) }
            .semantics {
                contentDescription = content.contentDescription ?: text
                // Reports the selection to accessibility services, since the outline alone is only
                // visible.
                selected = isSelected
            }
            .padding(MaterialTheme.spacing.generic.sizeRef12),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8),
    ) {
        // Fixed at the sizeRef32 size, untinted and decorative; the title below carries the
        // meaning.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef32),
        )
        Text(
            text = text,
            style = BankingTheme.typography.bodySmallSemiBold,
            color = BankingTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Quick-link tiles in a grid of [columns] columns (a fixed-width row of tiles on a tablet).
 * The tile whose action is [selected] is drawn selected.
 */
@Composable
fun TileIconList(
    modifier: Modifier = Modifier,
    tiles: List<TileContent>,
    columns: Int = 2,
    selected: QuickActions? = null,
    onTileClick: (QuickActions) -> Unit,
) {
    TileGrid(
        modifier = modifier,
        columns = columns,
        itemCount = tiles.size,
        spacing = MaterialTheme.spacing.generic.sizeRef8,
    ) { index ->
        val tile = tiles[index]
        // A null selected marks no tile, and tiles sharing an action are all marked:
        // sampleIconTiles(4) with MoveMoney selected outlines indices 0 and 2. onTileClick fits
        // TileIcon's onClick because a function returning Unit is accepted where Any? is the
        // return type.
        TileIcon(icon = tile.icon, text = tile.label, content = tile, isSelected = tile.action == selected, onClick = onTileClick)
    }
}

@Composable
internal fun sampleIconTiles(count: Int): List<TileContent> {
    val moveMoney = stringResource(R.string.label_quick_link_move_money)
    val plans = stringResource(R.string.label_quick_links_my_plan_and_insights)
    // Even indices get the move-money tile and odd ones the plans tile, so a count of 3 gives move
    // money, plans, move money. The two strings are resolved once before the loop.
    return List(count) { i ->
        if (i % 2 == 0) TileContent(QuickActions.MoveMoney, moveMoney, R.drawable.ic_quick_link_move_money)
        else TileContent(QuickActions.PlansInsight, plans, R.drawable.ic_quick_links_my_plans_insights)
    }
}

@Preview
@Composable
internal fun TileTitleOnlyList() = BankingTheme {
    TileIconList(tiles = sampleIconTiles(2), onTileClick = {})
}

@Preview(widthDp = 720)
@Composable
internal fun DefaultFixedWidthTabletView() = BankingTheme(isTablet = true) {
    // Four columns for four tiles give one row.
    TileIconList(tiles = sampleIconTiles(4), columns = 4, onTileClick = {})
}

@Preview
@Composable
internal fun SelectedStateFixedWidth() = BankingTheme {
    TileIconList(tiles = sampleIconTiles(2), selected = QuickActions.MoveMoney, onTileClick = {})
}

@Preview
@Composable
internal fun SelectedStateSingleColumnList() = BankingTheme {
    // One column, so the two tiles stack, and the second, whose action is PlansInsight, is
    // outlined.
    TileIconList(tiles = sampleIconTiles(2), columns = 1, selected = QuickActions.PlansInsight, onTileClick = {})
}

@Preview(widthDp = 720)
@Composable
internal fun TabletViewWithThreePerRow() = BankingTheme(isTablet = true) {
    TileIconList(tiles = sampleIconTiles(6), columns = 3, onTileClick = {})
}
