/*
 * Holds one internal composable lambda that calls a same-package composable.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val tileIllustrationBannerLambda: @Composable (() -> Unit) = { WithCheckmark() }
