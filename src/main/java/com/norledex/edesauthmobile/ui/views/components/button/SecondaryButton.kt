/*
 * Wraps a Material OutlinedButton on the background colour. It derives one content colour from the
 * enabled flag and uses it for the border, the button colours and the drawn content alike.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.theme.EdesTheme

/** The outlined EDES button, full width, in the brand colour. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    onClick: () -> Unit,
) {
    val colors = EdesTheme.colors
    // One colour feeds the border, the button colours and ButtonContent, so all three switch to
    // the disabled colour together.
    val contentColor = if (state.isEnabled) colors.primaryBrand else colors.disabled
    // Unlike PrimaryButton, the disabled look comes from this computed colour, not from a separate
    // disabled colour set.
    OutlinedButton(
        onClick = onClick,
        enabled = state.isEnabled,
        shape = EdesTheme.shapes.button,
        border = BorderStroke(EdesTheme.spacing.borderSm, contentColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colors.background,
            contentColor = contentColor,
        ),
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .alpha(state.alpha),
    ) {
        // Text and icon get the same computed colour as the border.
        ButtonContent(state, contentColor)
    }
}
