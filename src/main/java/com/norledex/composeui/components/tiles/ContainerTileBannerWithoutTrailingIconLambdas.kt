/*
 * Keeps one internal composable lambda that runs a ContainerTileMoneySample function with no
 * arguments.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val bannerWithoutTrailingIconLambda: @Composable (() -> Unit) = {
    ContainerTileMoneySample.BannerVariantWithTrailingAndLeadingIconCommon()
}
