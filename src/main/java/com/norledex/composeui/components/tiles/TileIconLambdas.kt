/*
 * Wraps one same-package composable call in an internal composable lambda.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val tileIconLambda: @Composable (() -> Unit) = { TileTitleOnlyList() }
