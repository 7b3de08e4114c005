package com.norledex.threeds.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.button.ButtonSecondary as DesignSystemButtonSecondary

/**
 * The secondary (outlined) button of the 3-D Secure screens: [text] on it, [widthFraction] of the
 * available width; [content] runs when it is tapped. Drawn by the design system's secondary button.
 */
@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    widthFraction: Float = 1f,
    enabled: Boolean = true,
    content: () -> Unit,
) {
    DesignSystemButtonSecondary(
        modifier = modifier,
        text = text,
        widthFraction = widthFraction,
        enabled = enabled,
        onClick = content,
    )
}
