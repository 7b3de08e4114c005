/*
 * Holds one brand's colour tokens as ARGB constants, grouped by role. Each fill colour sits next
 * to its on- colour for content, and each status adds a border colour. Every token is opaque
 * except the two ripples.
 */
package com.norledex.theme.tokens

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the Simplii ("Fortnite") design system: a black masthead and primary, pink
 * accents and the shared status colours.
 */
object SimpliiFortniteColorTokens {
    /**
     * textPrimary and onBackground use the same value as primary.
     */
    val primary = Color(0xFF1C1C1C)
    val onPrimary = Color(0xFFFFFFFF)
    val textPrimary = Color(0xFF1C1C1C)

    val secondary = Color(0xFFE4006D)
    val onSecondary = Color(0xFFFFFFFF)
    val textSecondary = Color(0xFF5F6062)

    val tertiary = Color(0xFF000000)
    val onTertiary = Color(0xFFFFFFFF)

    val background = Color(0xFFFFFFFF)
    val onBackground = Color(0xFF1C1C1C)

    val surface = Color(0xFFF5F5F5)
    val onSurface = Color(0xFF1C1C1C)
    val surfaceVariant = Color(0xFFFFFFFF)
    val onSurfaceVariant = Color(0xFF5F6062)

    val outline = Color(0xFFD0D0D0)
    val outlineVariant = Color(0xFF5F6062)
    val outlineHover = Color(0xFF9E9E9E)

    val pressed = Color(0xFFEBEBEB)
    val pressedVariant = Color(0xFFD6D6D6)
    val textPressed = Color(0xFFB00055)
    /**
     * Same RGB as secondary but with a low alpha byte (0x1F), so the ripple tints what lies under
     * it instead of covering it.
     */
    val ripple = Color(0x1FE4006D)
    /**
     * Same RGB as primary at the same low alpha.
     */
    val rippleVariant = Color(0x1F1C1C1C)

    /**
     * The error fill is a pale background; onError is the value the text styles use for error
     * text.
     */
    val error = Color(0xFFFDECEF)
    val onError = Color(0xFFB3261E)
    val errorBorder = Color(0xFFD93025)

    val warning = Color(0xFFFFF6E0)
    val onWarning = Color(0xFF8A5A00)
    val warningBorder = Color(0xFFE0A526)

    val info = Color(0xFFE8F1FB)
    val onInfo = Color(0xFF0B5CAD)
    val infoBorder = Color(0xFF3D8CC4)

    val success = Color(0xFFE8F5EC)
    val onSuccess = Color(0xFF1E7B3C)
    val successBorder = Color(0xFF3DA35D)

    val disabled = Color(0xFFB4B4B4)
}
