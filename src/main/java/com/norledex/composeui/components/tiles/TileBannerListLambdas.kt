/*
 * Exposes four internal composable lambdas; each calls one same-package composable with no
 * arguments and can only run inside a composition.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val tileBannerListLambda1: @Composable (() -> Unit) = { PlainColumn() }
internal val tileBannerListLambda2: @Composable (() -> Unit) = { WithTopSpacing() }
internal val tileBannerListLambda3: @Composable (() -> Unit) = { InterRowSpacing() }
internal val tileBannerListLambda4: @Composable (() -> Unit) = { VerticalLazyList() }
