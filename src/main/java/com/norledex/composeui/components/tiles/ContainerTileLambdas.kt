/*
 * Keeps one internal composable lambda that calls a ContainerTileSampleSet function.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val containerTileLambda: @Composable (() -> Unit) = { ContainerTileSampleSet.ContainerVariantSingleColumnListView() }
