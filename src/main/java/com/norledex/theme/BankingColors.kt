/*
 * Builds Material color palettes from a BankingColors value. The current BankingColors is exposed
 * through a static composition local, so changing it recomposes the whole subtree it provides.
 */
package com.norledex.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val defaultColor = Color(0xFFC41F3E)

/**
 * Variant slots reuse their base colors, so primaryVariant and secondaryVariant show no shade
 * distinct from primary and secondary.
 */
fun provideLight(bankingColors: BankingColors): Colors {
    return lightColors(
        primary = bankingColors.primary,
        primaryVariant = bankingColors.primary,
        secondary = bankingColors.secondary,
        secondaryVariant = bankingColors.secondary,
        background = bankingColors.background,
        surface = bankingColors.surface,
        error = bankingColors.error,
        onPrimary = bankingColors.onPrimary,
        onSecondary = bankingColors.onSecondary,
        onBackground = bankingColors.onBackground,
        onSurface = bankingColors.onSurface,
        onError = bankingColors.onError
    )
}

// The dark palette currently uses the Material defaults only.
fun provideDark(bankingColors: BankingColors): Colors {
    // The argument is ignored, so dark mode shows none of the app's own colors.
    return darkColors()

}

/**
 * Composition Local containing the colors that apply to the app
 */
val localColors = staticCompositionLocalOf { BankingColors() }
