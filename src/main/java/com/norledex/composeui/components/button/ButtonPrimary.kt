package com.norledex.composeui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.CustomPrimaryButton

/** The design system's primary button (filled, brand colour). */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    widthFraction: Float = 1f,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    CustomPrimaryButton(modifier = modifier, text = text, onClick = onClick, widthFraction = widthFraction, enabled = enabled)
}
