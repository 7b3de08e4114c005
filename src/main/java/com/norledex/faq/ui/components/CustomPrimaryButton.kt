package com.norledex.faq.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The primary (filled) button of the help and offer screens: the shared primary button, [text]
 * on it, [widthFraction] of the available width.
 */
@Composable
fun CustomPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    widthFraction: Float = 1f,
    enabled: Boolean = true,
) {
    com.norledex.composeui.components.CustomPrimaryButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        widthFraction = widthFraction,
        enabled = enabled,
    )
}
