/*
 * Turns a list of TileContent into a vertical stack of compact TileBanners on the surface colour,
 * each with the tile's icon, a chevron and the tile's label. The same row lambda feeds both
 * layouts, so the lazy and eager lists look alike. Both report a tap by passing that tile's action
 * to onTileClick.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.R
import com.norledex.models.QuickActions
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The quick-link tiles as a vertical list of banners, each with its icon, title and a chevron. A
 * tap hands the tile's action to onTileClick. isLazy lays the list out lazily (for a list that is
 * the whole screen); otherwise every row is composed, as inside a scrolling page.
 */
@Composable
fun TileBannerList(
    modifier: Modifier = Modifier,
    isLazy: Boolean = false,
    tiles: List<TileContent>,
    onTileClick: (QuickActions) -> Unit,
) {
    val gap = MaterialTheme.spacing.generic.sizeRef8
    // Each row captures its own tile, so the click closure sends that tile's action. The tile's
    // contentDescription, if any, replaces the spoken title.
    val row: @Composable (TileContent) -> Unit = { tile ->
        TileBanner(
            isCompact = true,
            backgroundColor = BankingTheme.colors.surface,
            bannerData = BannerData(
                leadingIcon = tile.icon,
                trailingIcon = R.drawable.ic_tile_chevron,
                title = tile.label,
                titleContentDescription = tile.contentDescription,
            ),
            onClick = { onTileClick(tile.action) },
        )
    }
    // A LazyColumn needs a bounded height and fails to measure inside a vertically scrolling
    // parent, which is why the eager Column is the default.
    if (isLazy) {
        LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(gap)) {
            // No keys are given, so rows are told apart by position, and duplicate tiles, as in
            // the lazy preview, are allowed.
            items(tiles) { row(it) }
        }
    } else {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(gap)) {
            // Every tile is composed at once, so this branch suits short lists.
            tiles.forEach { row(it) }
        }
    }
}

@Composable
private fun sampleTiles(): List<TileContent> = listOf(
    TileContent(QuickActions.MoveMoney, stringResource(R.string.label_quick_link_move_money), R.drawable.ic_quick_link_move_money),
    TileContent(QuickActions.PlansInsight, stringResource(R.string.label_quick_links_my_plan_and_insights), R.drawable.ic_quick_links_my_plans_insights),
)

@Preview
@Composable
internal fun PlainColumn() = BankingTheme {
    TileBannerList(tiles = sampleTiles(), onTileClick = {})
}

@Preview
@Composable
internal fun WithTopSpacing() = BankingTheme {
    TileBannerList(modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef16), tiles = sampleTiles(), onTileClick = {})
}

@Preview
@Composable
internal fun InterRowSpacing() = BankingTheme {
    TileBannerList(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8), tiles = sampleTiles(), onTileClick = {})
}

@Preview
@Composable
internal fun VerticalLazyList() = BankingTheme {
    TileBannerList(isLazy = true, tiles = sampleTiles() + sampleTiles(), onTileClick = {})
}
