/*
 * Holds an internal composable lambda that calls one ContainerTileSampleSet function.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val iconListTabletLambda: @Composable (() -> Unit) = { ContainerTileSampleSet.IconVariantThreeColumnTabletListView() }
