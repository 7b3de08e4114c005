/*
 * Keeps one internal composable lambda that calls a ContainerTileMoneySample function with no
 * arguments.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val bannerSurfaceVariantWithoutTrailingIconLambda: @Composable (() -> Unit) = {
    ContainerTileMoneySample.BannerVariantWithTwoTriggers()
}
