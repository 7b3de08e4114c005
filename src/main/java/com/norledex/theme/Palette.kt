package com.norledex.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour roles. Each brand (CIBCColors, SimpliiColors) fills every role; BankingTheme
 * provides the brand's palette to the composition and BankingTheme.colors reads it back.
 */
@Stable
interface BankingColors {
    val primary: Color
    val onPrimary: Color
    val textPrimary: Color

    val secondary: Color
    val onSecondary: Color
    val textSecondary: Color

    val tertiary: Color
    val onTertiary: Color

    val background: Color
    val onBackground: Color

    val surface: Color
    val onSurface: Color
    val surfaceVariant: Color
    val onSurfaceVariant: Color
    val outline: Color
    val outlineVariant: Color
    val outlineHover: Color

    val pressed: Color
    val pressedVariant: Color
    val textPressed: Color
    val ripple: Color
    val rippleVariant: Color

    val error: Color
    val onError: Color
    val errorBorder: Color

    val warning: Color
    val onWarning: Color
    val warningBorder: Color

    val info: Color
    val onInfo: Color
    val infoBorder: Color

    val success: Color
    val onSuccess: Color
    val successBorder: Color

    val disabled: Color

    val illustrationColor: Illustration

    val mastheadBackground: Color
    val mastheadIcon: Color
    val mastheadMenu: Color
    val mastheadText: Color

    val borderAccessible: Color

    /** Darkest shade of the primary family, used for text drawn over the secondary colour. */
    val primary900: Color
        get() = tertiary

    /**
     * Neutral tones for icons on the masthead: neutralLight follows the masthead's menu colour,
     * so it stays readable on the brand's masthead background.
     */
    val neutral: Neutral
        get() = Neutral(neutralLight = mastheadMenu, neutralDark = textPrimary)

    // Packed colour values for the Java callers, which cannot call the mangled Color getters.
    fun getSurface_0d7_KjU(): Long = surface.value.toLong()
    fun getSurfaceVariant_0d7_KjU(): Long = surfaceVariant.value.toLong()
    fun getMastheadIcon_0d7_KjU(): Long = mastheadIcon.value.toLong()

    /** Illustration tints: a light fill, its shadow and its ripple for each hue. */
    interface Illustration {
        val blue: Color
        val blueShadow: Color
        val blueRipple: Color
        val pink: Color
        val pinkShadow: Color
        val pinkRipple: Color
        val teal: Color
        val tealShadow: Color
        val tealRipple: Color
        val grey: Color
        val greyShadow: Color
        val greyRipple: Color
    }

    @Immutable
    data class Neutral(val neutralLight: Color, val neutralDark: Color)
}

/** The default palette: CIBC's. */
fun BankingColors(): BankingColors = CIBCColors()
