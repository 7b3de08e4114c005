package com.norledex.composeui.components.tertiarybutton

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Colours of a tertiary (chip-like) button in one state. */
@Immutable
data class TertiaryButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
)
