/*
 * Wraps a single ContainerTileSampleSet call in an internal composable lambda.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val illustrationGridLambda: @Composable (() -> Unit) = {
    ContainerTileSampleSet.IllustrationVariantTwoColumnGridView()
}
