/*
 * Wraps one ContainerTileSampleSet call in an internal, argument-free composable lambda.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val iconGridLambda: @Composable (() -> Unit) = {
    ContainerTileSampleSet.IconVariantTwoColumnGridView()
}
