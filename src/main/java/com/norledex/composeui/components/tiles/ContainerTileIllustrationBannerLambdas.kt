/*
 * Stores one internal composable lambda that invokes a ContainerTileSampleSet function.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val illustrationBannerLambda : @Composable (() -> Unit) = { ContainerTileSampleSet.IllustrationVariantBanner() }
