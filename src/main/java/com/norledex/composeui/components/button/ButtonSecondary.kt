package com.norledex.composeui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.CustomSecondaryButton

/** The design system's secondary button (outlined). */
@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    widthFraction: Float = 1f,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    CustomSecondaryButton(modifier = modifier, text = text, onClick = onClick, widthFraction = widthFraction, enabled = enabled)
}
