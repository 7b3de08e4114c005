/*
 * Stores one internal composable lambda that runs a single ContainerTileMoneySample function when
 * invoked during composition.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val bannerSurfaceVariantWithTrailingAndLeadingIconLambda: @Composable (() -> Unit) = {
    ContainerTileMoneySample.BannerTwoTriggersSurfaceVariantWithTrailingAndLeadingIcon()
}
