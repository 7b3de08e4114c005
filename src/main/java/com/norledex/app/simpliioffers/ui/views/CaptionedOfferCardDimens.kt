package com.norledex.app.simpliioffers.ui.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** The offer card's outline: the theme's border stroke. */
internal val MaterialTheme.cardBorderWidth: Dp
    @Composable @ReadOnlyComposable get() = spacing.border.borderStroke

/** The smallest gap of the offer card (under its image). */
internal val MaterialTheme.marginSuperCondensed02: Dp
    @Composable @ReadOnlyComposable get() = spacing.generic.sizeRef2

/** The offer card's condensed gap (under its legal link). */
internal val MaterialTheme.marginCondensed: Dp
    @Composable @ReadOnlyComposable get() = spacing.generic.sizeRef8

/** The offer card's side margins: three times the condensed gap. */
internal val MaterialTheme.marginTriple: Dp
    @Composable @ReadOnlyComposable get() = spacing.generic.sizeRef24
