/*
 * Holds an internal composable lambda that runs one ContainerTileSampleSet function.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val illustrationLambda : @Composable (() -> Unit) = { ContainerTileSampleSet.IllustrationVariantSingleColumnListView() }
