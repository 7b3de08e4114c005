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

/** The secondary button for callers that name its label title. */
@Composable
fun ButtonSecondary(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ButtonSecondary(modifier = modifier, text = title, enabled = enabled, onClick = onClick)
}

/** The secondary button for callers that pass its click as action and its enabled state as active. */
@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    active: Boolean = true,
    action: () -> Unit,
) {
    ButtonSecondary(modifier = modifier, text = text, enabled = active, onClick = action)
}
