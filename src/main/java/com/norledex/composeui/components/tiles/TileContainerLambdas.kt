/*
 * Holds three internal composable lambdas, each calling one no-argument composable declared in
 * this package.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val tileContainerLambda1: @Composable (() -> Unit) = { SurfaceTileListView() }
internal val tileContainerLambda2: @Composable (() -> Unit) = { TabletViewWithSixTiles() }
internal val tileContainerLambda3: @Composable (() -> Unit) = { TabletViewWithTwoTiles() }
