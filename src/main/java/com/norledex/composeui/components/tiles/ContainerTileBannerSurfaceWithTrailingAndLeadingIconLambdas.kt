/*
 * Wraps one ContainerTileMoneySample call in an internal composable lambda that takes no
 * arguments.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val bannerSurfaceWithTrailingAndLeadingIconLambda: @Composable (() -> Unit) = {
    ContainerTileMoneySample.BannerTwoTriggersSurfaceWithTrailingAndLeadingIcon()
}
