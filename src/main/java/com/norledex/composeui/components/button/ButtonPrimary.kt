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

/** The primary button for callers that name its label title. */
@Composable
fun ButtonPrimary(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ButtonPrimary(modifier = modifier, text = title, enabled = enabled, onClick = onClick)
}

/** The primary button for callers that pass its click as action and its enabled state as active. */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    active: Boolean = true,
    action: () -> Unit,
) {
    ButtonPrimary(modifier = modifier, text = text, enabled = active, onClick = action)
}
