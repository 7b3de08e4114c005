/*
 * Defines the Simplii brand colour set as a Compose-stable data class whose every BankingColors
 * slot defaults to a SimpliiFortniteColorTokens value, except illustrations, which come from
 * CIBCColors.CIBCIllustrations(). The companion builds three Pair<BankingColors, Colors> values
 * when it is first initialised, each pairing a default SimpliiColors() with a Material Colors
 * palette. Callers read them through the colors, imperial and privateWealth getters. Those getters
 * only return the stored pairs and never rebuild them.
 */
package com.norledex.theme

import androidx.annotation.Keep
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.norledex.theme.tokens.SimpliiFortniteColorTokens

@Immutable
data class SimpliiColors(
    override val primary: Color = SimpliiFortniteColorTokens.primary,
    override val onPrimary: Color = SimpliiFortniteColorTokens.onPrimary,
    override val textPrimary: Color = SimpliiFortniteColorTokens.textPrimary,
    override val secondary: Color = SimpliiFortniteColorTokens.secondary,
    override val onSecondary: Color = SimpliiFortniteColorTokens.onSecondary,
    override val textSecondary: Color = SimpliiFortniteColorTokens.textSecondary,
    override val tertiary: Color = SimpliiFortniteColorTokens.tertiary,
    override val onTertiary: Color = SimpliiFortniteColorTokens.onTertiary,
    override val background: Color = SimpliiFortniteColorTokens.background,
    override val onBackground: Color = SimpliiFortniteColorTokens.onBackground,
    override val surface: Color = SimpliiFortniteColorTokens.surface,
    override val onSurface: Color = SimpliiFortniteColorTokens.onSurface,
    override val surfaceVariant: Color = SimpliiFortniteColorTokens.surfaceVariant,
    override val onSurfaceVariant: Color = SimpliiFortniteColorTokens.onSurfaceVariant,
    override val outline: Color = SimpliiFortniteColorTokens.outline,
    override val outlineVariant: Color = SimpliiFortniteColorTokens.outlineVariant,
    override val outlineHover: Color = SimpliiFortniteColorTokens.outlineHover,
    override val pressed: Color = SimpliiFortniteColorTokens.pressed,
    override val pressedVariant: Color = SimpliiFortniteColorTokens.pressedVariant,
    override val textPressed: Color = SimpliiFortniteColorTokens.textPressed,
    override val ripple: Color = SimpliiFortniteColorTokens.ripple,
    override val rippleVariant: Color = SimpliiFortniteColorTokens.rippleVariant,
    override val error: Color = SimpliiFortniteColorTokens.error,
    override val onError: Color = SimpliiFortniteColorTokens.onError,
    override val errorBorder: Color = SimpliiFortniteColorTokens.errorBorder,
    override val warning: Color = SimpliiFortniteColorTokens.warning,
    override val onWarning: Color = SimpliiFortniteColorTokens.onWarning,
    override val warningBorder: Color = SimpliiFortniteColorTokens.warningBorder,
    override val info: Color = SimpliiFortniteColorTokens.info,
    override val onInfo: Color = SimpliiFortniteColorTokens.onInfo,
    override val infoBorder: Color = SimpliiFortniteColorTokens.infoBorder,
    override val success: Color = SimpliiFortniteColorTokens.success,
    override val onSuccess: Color = SimpliiFortniteColorTokens.onSuccess,
    override val successBorder: Color = SimpliiFortniteColorTokens.successBorder,
    override val disabled: Color = SimpliiFortniteColorTokens.disabled,
    override val illustrationColor: BankingColors.Illustration =
        CIBCColors.CIBCIllustrations(),
    override val mastheadBackground: Color = SimpliiFortniteColorTokens.tertiary,
    override val mastheadIcon: Color = SimpliiFortniteColorTokens.background,
    override val mastheadMenu: Color = SimpliiFortniteColorTokens.onPrimary,
    override val mastheadText: Color = SimpliiFortniteColorTokens.onPrimary,
    override val borderAccessible: Color = SimpliiFortniteColorTokens.outline,
) : BankingColors {
    // @Keep stops code shrinking from removing or renaming this companion and its members.
    @Keep
    companion object {
        /**
         * Standard pairing. It returns the same instance on every read.
         */
        val colors: Pair<BankingColors, Colors>
            get() = colorsPair
        /**
         * Imperial pairing. It returns the stored imperialColorsPair instead of building a new
         * one.
         */
        val imperial: Pair<BankingColors, Colors>
            get() = imperialColorsPair
        /**
         * Private Wealth pairing. It returns the stored privateWealthColorsPair.
         */
        val privateWealth: Pair<BankingColors, Colors>
            get() = privateWealthColorsPair


        /**
         * Builds the Material palette for the standard pairing.
         */
        private fun simpliiLightPallet(): Colors {
            // lightColors fills every parameter not given here with Material's light defaults. The
            // secondary colour and all surface, error and on-colours therefore come from Material,
            // not from the Simplii tokens.
            return lightColors(
                primary = primarySimpliiBlue,
                primaryVariant = primarySimpliiBlue,
                secondaryVariant = simpliiAccent
            )
        }

        /**
         * Builds the palette for the imperial pairing.
         */
        private fun simpliiLightPalletImperial(): Colors {
            // It passes the same three arguments as simpliiLightPallet.
            return lightColors(
                primary = primarySimpliiBlue,
                primaryVariant = primarySimpliiBlue,
                secondaryVariant = simpliiAccent
            )
        }

        /**
         * Builds the palette for the private-wealth pairing.
         */
        private fun simpliiLightPalletPrivateWealth(): Colors {
            // It uses the same three overrides as the other two builders.
            return lightColors(
                primary = primarySimpliiBlue,
                primaryVariant = primarySimpliiBlue,
                secondaryVariant = simpliiAccent
            )
        }

        /**
         * Initialised once, during companion initialisation. Its BankingColors half is a
         * SimpliiColors with every default.
         */
        private val imperialColorsPair: Pair<BankingColors, Colors> =
            SimpliiColors() to simpliiLightPalletImperial()
        /**
         * This pair is built the same way as the imperial one, using the private-wealth palette.
         */
        private val privateWealthColorsPair: Pair<BankingColors, Colors> =
            SimpliiColors() to simpliiLightPalletPrivateWealth()
        /**
         * Declared last, but the colors getter only reads it after the companion has finished
         * initialising.
         */
        private val colorsPair: Pair<BankingColors, Colors> =
            SimpliiColors() to simpliiLightPallet()

    }
}
