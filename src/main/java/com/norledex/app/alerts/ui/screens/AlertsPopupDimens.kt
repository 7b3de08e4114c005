package com.norledex.app.alerts.ui.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** Paddings and button elevation of the alerts pop-ups, taken from the theme's spacing. */
internal val MaterialTheme.smallPadding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.padding.defaultSmallVertical

internal val MaterialTheme.mediumPadding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.padding.paddingMedium

internal val MaterialTheme.largePadding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.padding.defaultBigVertical

/** Flat buttons: the same (zero) elevation at rest and pressed. */
internal val MaterialTheme.buttonElevation: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef0
