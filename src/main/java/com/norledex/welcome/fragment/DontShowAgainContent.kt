package com.norledex.welcome.fragment

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.norledex.theme.colorCoreBanking

/**
 * The "don't show again" box of the notification page in the landscape (CIBC) layout. Each change
 * is reported to onCheckedChange.
 */
@Composable
fun DontShowAgainCibcContent(isCibc: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    DontShowAgainCheckbox(isCibc, onCheckedChange)
}

/** The same box in the portrait layout. */
@Composable
fun DontShowAgainSimpliiContent(isCibc: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    DontShowAgainCheckbox(isCibc, onCheckedChange)
}

@Composable
private fun DontShowAgainCheckbox(isCibc: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    // Kept across rotation, as the screen's own copy of the value is.
    var checked by rememberSaveable { mutableStateOf(false) }
    Checkbox(
        checked = checked,
        onCheckedChange = { isChecked ->
            checked = isChecked
            onCheckedChange?.invoke(isChecked)
        },
        colors = if (isCibc) CheckboxDefaults.colors(checkedColor = colorCoreBanking) else CheckboxDefaults.colors()
    )
}
