/*
 * Groups four internal composable lambdas; invoking one, which is possible only from a
 * composition, runs its single no-argument composable from this package.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val tileIconListLambda1: @Composable (() -> Unit) = { DefaultFixedWidthTabletView() }
internal val tileIconListLambda2: @Composable (() -> Unit) = { SelectedStateFixedWidth() }
internal val tileIconListLambda3: @Composable (() -> Unit) = { SelectedStateSingleColumnList() }
internal val tileIconListLambda4: @Composable (() -> Unit) = { TabletViewWithThreePerRow() }
