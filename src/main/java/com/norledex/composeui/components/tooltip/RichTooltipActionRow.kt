/*
 * Draws a full-width row with its contents centered, holding one text button. Tapping the button
 * stores true under KEY_TOOLTIP_SEEN in the given preferences, then dismisses the tooltip inside a
 * coroutine launched in the caller's scope. RichTooltipContent places this row in the tooltip's
 * action slot.
 */
package com.norledex.composeui.components.tooltip

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterial3Api
@Composable
internal fun RichTooltipActionRow(
    modifier: Modifier,
    preferences: SharedPreferences,
    scope: CoroutineScope,
    tooltipState: TooltipState,
    label: String
) {
    // fillMaxWidth is added to the caller's modifier, so whatever that modifier already sets is
    // kept.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // apply() saves the flag in the background, so the dismiss that follows does not wait for
        // the write to finish.
        TextButton(onClick = {
            preferences.edit().putBoolean(KEY_TOOLTIP_SEEN, true).apply()
            scope.launch { tooltipState.dismiss() }
        }) {
            TooltipButtonText(label)
        }
    }
}
