/*
 * Wraps a Material Button in EDES brand colours and shape. The button is at least 48dp tall, its
 * opacity comes from the state, and ButtonContent draws what it holds.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.theme.EdesTheme

/** The filled brand-coloured EDES button, full width. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    onClick: () -> Unit,
) {
    // Theme colours are read once and shared by the colour set and the content below.
    val colors = EdesTheme.colors
    // Only the background changes when disabled: the disabled content colour stays onPrimaryBrand,
    // which matches the fixed colour handed to ButtonContent.
    Button(
        onClick = onClick,
        enabled = state.isEnabled,
        shape = EdesTheme.shapes.button,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colors.primaryBrand,
            contentColor = colors.onPrimaryBrand,
            disabledBackgroundColor = colors.disabled,
            disabledContentColor = colors.onPrimaryBrand,
        ),
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .alpha(state.alpha),
    ) {
        // The colour passed here doesn't depend on isEnabled, so text and icon look the same in
        // both states.
        ButtonContent(state, colors.onPrimaryBrand)
    }
}
