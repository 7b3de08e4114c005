/*
 * Supplies the look of a tertiary button for a given selection state: its corner shape, its
 * horizontal padding, and colour sets for the normal, disabled and pressed states. Each colour set
 * reads the current theme and is wrapped in TertiaryButtonColors.
 */
package com.norledex.composeui.components.tertiarybutton

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

object TertiaryButtonDefaultValues {

    @Composable
    fun getTertiaryButtonShape(isSelected: Boolean): RoundedCornerShape =
        if (isSelected) RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4)
        else RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef100)

    @Composable
    fun getTertiaryButtonHorizontalPadding(isSelected: Boolean): Dp =
        if (isSelected) MaterialTheme.spacing.generic.sizeRef10
        else MaterialTheme.spacing.generic.sizeRef20

    /**
     * The normal and disabled sets use the same container rule, surfaceVariant when selected and
     * surface otherwise. They differ only in content and border colour, which the disabled set
     * draws in the disabled colour.
     */
    @Composable
    fun defaultButtonColors(isSelected: Boolean) =
        TertiaryButtonColors(
            containerColor = if (isSelected) {
                BankingTheme.colors.surfaceVariant
            } else {
                BankingTheme.colors.surface
            },
            contentColor = BankingTheme.colors.onSurface,
            borderColor = BankingTheme.colors.outline
        )

    @Composable
    fun disabledButtonColors(isSelected: Boolean) =
        TertiaryButtonColors(
            containerColor = if (isSelected) {
                BankingTheme.colors.surfaceVariant
            } else {
                BankingTheme.colors.surface
            },
            contentColor = BankingTheme.colors.disabled,
            borderColor = BankingTheme.colors.disabled
        )

    /**
     * The pressed set ignores selection, and its border is a fixed colour literal, so it does not
     * follow theme changes.
     */
    @Composable
    fun pressedButtonColors() =
        TertiaryButtonColors(
            containerColor = BankingTheme.colors.pressed,
            contentColor = BankingTheme.colors.onSurface,
            borderColor = Color(0xFF86888A)
        )
}
