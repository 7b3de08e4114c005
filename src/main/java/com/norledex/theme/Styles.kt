package com.norledex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * Composition Local containing the style that apply to the app
 */
val localStyles = compositionLocalOf { Styles() }

/**
 * Falls back to a default Styles() when no provider sets localStyles.
 */
val MaterialTheme.styles: Styles
    @Composable
    @ReadOnlyComposable
    @JvmName("getStyles")
    get() = localStyles.current
