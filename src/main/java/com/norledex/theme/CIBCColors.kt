/*
 * Defines the app's default semantic color palette as an immutable data class whose every property
 * defaults to a shared reference color constant, plus a nested set of illustration hues. The
 * companion object builds three ready-made variants. Each variant is a pair of that palette and a
 * Material Colors set made by lightColors, so callers get the app-specific tokens and the Material
 * theme colors together. The variants derive from the default palette through copy and change only
 * the secondary and tertiary roles, so a changed default reaches all three unless a copy overrides
 * it.
 */
package com.norledex.theme

import androidx.annotation.Keep
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Design token-based color palette.
 */
@Immutable
data class CIBCColors(
    override val primary: Color = cibcSecureRefColorCibcRed,
    override val onPrimary: Color = cibcSecureRefColorWhite,
    override val textPrimary: Color = cibcSecureRefColorCibcCharcoal,

    override val secondary: Color = cibcSecureRefColorCibcRed,
    override val onSecondary: Color = cibcSecureRefColorWhite,
    override val textSecondary: Color = cibcSecureRefColorTextGrey,

    override val tertiary: Color = cibcSecureRefColorCibcBurgundy,
    override val onTertiary: Color = cibcSecureRefColorWhite,

    override val background: Color = cibcSecureRefColorWhite,
    override val onBackground: Color = cibcSecureRefColorCibcCharcoal,

    override val surface: Color = cibcSecureRefColorCibcLightGrey,
    override val onSurface: Color = cibcSecureRefColorCibcCharcoal,
    override val surfaceVariant: Color = cibcSecureRefColorWhite,
    override val onSurfaceVariant: Color = cibcSecureRefColorTextGrey,
    override val outline: Color = cibcSecureRefColorGrey,
    override val outlineVariant: Color = cibcSecureRefColorTextGrey,
    override val outlineHover: Color = cibcSecureRefColorMidGrey,

    override val pressed: Color = cibcSecureRefNeutralPressedGrey,
    override val pressedVariant: Color = cibcSecureRefNeutralPressedGrey,
    override val textPressed: Color = cibcSecureRefColorCibcBurgundy,
    override val ripple: Color = cibcSecureRefColorRipple,
    override val rippleVariant: Color = cibcSecureRefColorRippleVariant,

    override val error: Color = cibcSecureRefStatusBackgroundRed,
    override val onError: Color = cibcSecureRefColorCibcBurgundy,
    override val errorBorder: Color = cibcSecureRefErrorBorder,

    override val warning: Color = cibcSecureRefStatusBackgroundGold,
    override val onWarning: Color = cibcSecureRefStatusGold,
    override val warningBorder: Color = cibcSecureRefWarningBorder,

    override val info: Color = cibcSecureRefColorLightBlue,
    override val onInfo: Color = cibcSecureRefStatusBlue,
    override val infoBorder: Color = cibcSecureRefInfoBorder,

    override val success: Color = cibcSecureRefStatusBackgroundGreen,
    override val onSuccess: Color = cibcSecureRefStatusGreen,
    override val successBorder: Color = cibcSecureRefSuccessBorder,

    override val disabled: Color = cibcSecureRefColorMidGrey,

    override val illustrationColor: BankingColors.Illustration = CIBCIllustrations(),

    override val mastheadBackground: Color = cibcSecureRefColorWhite,
    override val mastheadIcon: Color = cibcSecureRefColorCibcRed,
    override val mastheadMenu: Color = cibcSecureRefColorCibcCharcoal,
    override val mastheadText: Color = cibcSecureRefColorCibcCharcoal,

    override val borderAccessible: Color = cibcSecureRefColorDarkGrey
) : BankingColors {
    // Supplies the default for illustrationColor. Each of the four hues is given as a base color,
    // a shadow color and a ripple color, so a new hue would follow the same three-field pattern.
    class CIBCIllustrations : BankingColors.Illustration {
        override val blue: Color = cibcSecureRefColorLightBlue
        override val blueShadow: Color = cibcSecureRefColorBlue
        override val blueRipple: Color = cibcSecureRefColorBlueRipple
        override val pink: Color = cibcSecureRefColorLightPink
        override val pinkShadow: Color = cibcSecureRefColorPink
        override val pinkRipple: Color = cibcSecureRefColorPinkRipple
        override val teal: Color = cibcSecureRefColorLightTeal
        override val tealShadow: Color = cibcSecureRefColorTeal
        override val tealRipple: Color = cibcSecureRefColorTealRipple
        override val grey: Color = cibcSecureRefColorCibcLightGrey
        override val greyShadow: Color = cibcSecureRefColorGrey
        override val greyRipple: Color = cibcSecureRefColorGreyRipple
    }

    // @Keep tells code shrinking tools to retain the companion and its members even when no code
    // reference to them is found.
    @Keep
    companion object {
        /**
         * Base Material palette. lightColors fills every slot not passed here with its light-theme
         * defaults. Only primaryVariant differs between this function and the two below it.
         */
        private fun cibcLightPallet() = lightColors(
            primary = colorCoreBanking,
            primaryVariant = colorCoreBanking,
            secondaryVariant = colorCoreBanking
        )

        private fun cibcLightPalletImperial() = lightColors(
            primary = colorCoreBanking,
            primaryVariant = colorPrimaryIS,
            secondaryVariant = colorCoreBanking
        )

        private fun cibcLightPalletPrivateWealth() = lightColors(
            primary = colorCoreBanking,
            primaryVariant = colorPrimaryPW,
            secondaryVariant = colorCoreBanking
        )

        /**
         * Default variant. Companion vals are built once, when the companion initializes, so every
         * read returns the same pair instance rather than a fresh palette.
         */
        val colors: Pair<BankingColors, Colors> = Pair(
            CIBCColors(),
            cibcLightPallet()
        )

        /**
         * Starts from the default palette and changes secondary to burgundy. Tertiary is set to
         * the same constant it already defaults to, so only secondary actually differs from the
         * default. The palette is paired with the Material set whose primaryVariant is
         * colorPrimaryPW.
         */
        val privateWealth: Pair<BankingColors, Colors> = Pair(
            CIBCColors().copy(
                secondary = cibcSecureRefColorCibcBurgundy,
                tertiary = cibcSecureRefColorCibcBurgundy
            ),
            cibcLightPalletPrivateWealth()
        )

        /**
         * Like privateWealth, but secondary becomes charcoal, the same constant the default uses
         * for textPrimary and onBackground. The Material set here uses colorPrimaryIS as
         * primaryVariant.
         */
        val imperial: Pair<BankingColors, Colors> = Pair(
            CIBCColors().copy(
                secondary = cibcSecureRefColorCibcCharcoal,
                tertiary = cibcSecureRefColorCibcBurgundy
            ),
            cibcLightPalletImperial()
        )
    }
}
