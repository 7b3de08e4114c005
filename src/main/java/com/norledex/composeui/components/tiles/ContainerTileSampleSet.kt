/*
 * Builds catalogue previews of TileContainer in grid and list layouts and of stacked TileBanner
 * rows, each inside BankingTheme. TileContainer gets an optional column count, an item count and a
 * lambda that receives each index, and the previews index into sample lists so the count and the
 * list agree. ContainerTileMoneySample routes five previews through one private builder whose
 * flags choose the background, the icons and how many banners are stacked.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** Sample tile containers of the component catalogue, one per layout. */
object ContainerTileSampleSet {
    @Preview
    @Composable
    fun IconVariantTwoColumnGridView() = BankingTheme {
        // itemCount comes from tiles.size, so every index i passed to the lambda falls inside the
        // list.
        val tiles = sampleIconTiles(4)
        TileContainer(columns = 2, itemCount = tiles.size) { i ->
            TileIcon(icon = tiles[i].icon, text = tiles[i].label, content = tiles[i], onClick = {})
        }
    }

    /**
     * widthDp 720 gives the preview a wide canvas to go with isTablet = true in the theme.
     */
    @Preview(widthDp = 720)
    @Composable
    fun IconVariantThreeColumnTabletListView() = BankingTheme(isTablet = true) {
        val tiles = sampleIconTiles(3)
        TileContainer(columns = 3, itemCount = tiles.size) { i ->
            TileIcon(icon = tiles[i].icon, text = tiles[i].label, content = tiles[i], onClick = {})
        }
    }

    @Preview
    @Composable
    fun IllustrationVariantBanner() = BankingTheme {
        // With no columns argument the container uses its own default; the single item ignores its
        // index.
        TileContainer(itemCount = 1) {
            TileIllustrationBanner(
                illustration = R.drawable.ic_quick_links_my_plans_insights,
                title = stringResource(R.string.label_quick_links_my_plan_and_insights),
                onClick = {},
            )
        }
    }

    @Preview
    @Composable
    fun IllustrationVariantTwoColumnGridView() = BankingTheme {
        val title = stringResource(R.string.label_quick_links_my_plan_and_insights)
        // isChecked = i == 0 marks only the first of the two tiles, showing the checked and
        // unchecked looks side by side.
        TileContainer(columns = 2, itemCount = 2) { i ->
            TileIllustrationBanner(
                illustration = R.drawable.ic_quick_links_my_plans_insights,
                title = title,
                isChecked = i == 0,
                onClick = {},
            )
        }
    }

    @Preview
    @Composable
    fun IllustrationVariantSingleColumnListView() = BankingTheme {
        val title = stringResource(R.string.label_quick_links_my_plan_and_insights)
        // The lambda ignores its index, so both items are the same banner.
        TileContainer(itemCount = 2) {
            TileIllustrationBanner(illustration = R.drawable.ic_quick_links_my_plans_insights, title = title, onClick = {})
        }
    }

    @Preview
    @Composable
    fun ContainerVariantSingleColumnListView() = BankingTheme {
        val tiles = sampleIconTiles(2)
        // The first sample's label serves as the container title; first() would throw if the
        // sample list were empty.
        TileContainer(title = tiles.first().label, itemCount = tiles.size) { i ->
            TileBanner(
                isCompact = true,
                backgroundColor = BankingTheme.colors.surface,
                bannerData = BannerData(leadingIcon = tiles[i].icon, trailingIcon = R.drawable.ic_tile_chevron, title = tiles[i].label),
                onClick = {},
            )
        }
    }
}

/** Sample banner containers of the component catalogue: the move-money banner with its triggers. */
object ContainerTileMoneySample {
    /**
     * surfaceVariant picks the background, leadingIcon and trailingIcon switch each icon between a
     * drawable and null, and triggers sets how many identical banners are stacked; triggers of 0
     * draws an empty column.
     */
    @Composable
    private fun MoneyBanners(
        surfaceVariant: Boolean,
        leadingIcon: Boolean,
        trailingIcon: Boolean,
        triggers: Int,
    ) = BankingTheme {
        val title = stringResource(R.string.label_quick_link_move_money)
        val background = if (surfaceVariant) BankingTheme.colors.surfaceVariant else BankingTheme.colors.surface
        Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8), modifier = Modifier) {
            // The repeat index is unused, so every banner in the stack is the same.
            repeat(triggers) {
                TileBanner(
                    isCompact = true,
                    backgroundColor = background,
                    bannerData = BannerData(
                        leadingIcon = if (leadingIcon) R.drawable.ic_quick_link_move_money else null,
                        trailingIcon = if (trailingIcon) R.drawable.ic_tile_chevron else null,
                        title = title,
                    ),
                    onClick = {},
                )
            }
        }
    }

    @Preview
    @Composable
    fun BannerTwoTriggersSurfaceVariantWithTrailingAndLeadingIcon() =
        MoneyBanners(surfaceVariant = true, leadingIcon = true, trailingIcon = true, triggers = 2)

    /**
     * Same as the first preview except trailingIcon is false, so the banners show no chevron.
     */
    @Preview
    @Composable
    fun BannerVariantWithTwoTriggers() =
        MoneyBanners(surfaceVariant = true, leadingIcon = true, trailingIcon = false, triggers = 2)

    @Preview
    @Composable
    fun BannerTwoTriggersSurfaceWithTrailingAndLeadingIcon() =
        MoneyBanners(surfaceVariant = false, leadingIcon = true, trailingIcon = true, triggers = 2)

    /**
     * The only preview with neither icon, so the single banner shows its title alone.
     */
    @Preview
    @Composable
    fun BannerVariantWithoutIcons() =
        MoneyBanners(surfaceVariant = false, leadingIcon = false, trailingIcon = false, triggers = 1)

    @Preview
    @Composable
    fun BannerVariantWithTrailingAndLeadingIconCommon() =
        MoneyBanners(surfaceVariant = false, leadingIcon = true, trailingIcon = true, triggers = 1)
}
