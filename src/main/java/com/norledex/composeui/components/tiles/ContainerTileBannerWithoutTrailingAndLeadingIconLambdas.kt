/*
 * Holds an internal composable lambda that calls one ContainerTileMoneySample function when
 * invoked.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val bannerWithoutTrailingAndLeadingIconLambda: @Composable (() -> Unit) = {
    ContainerTileMoneySample.BannerVariantWithoutIcons()
}
