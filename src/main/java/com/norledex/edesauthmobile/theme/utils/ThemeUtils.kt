package com.norledex.edesauthmobile.theme.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Width of the EDES pop-up dialogs. */
val dialogWidth: Dp = 328.dp

/** Border width of a selected (checked) field. */
val solidBorder: Dp = 2.dp

/**
 * True while the soft keyboard takes space at the bottom of the window; recomposes the caller when
 * the keyboard opens or closes.
 */
@Composable
fun rememberImeState(): State<Boolean> {
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    return rememberUpdatedState(imeBottom > 0)
}
