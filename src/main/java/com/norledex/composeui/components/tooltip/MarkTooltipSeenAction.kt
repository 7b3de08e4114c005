/*
 * Builds the tooltip button's click handler. It is a function object that stores a true flag in
 * the VISIBLE_TOOLTIP_NAME preferences file, then dismisses the tooltip through the given state
 * and scope.
 */
package com.norledex.composeui.components.tooltip

import android.content.SharedPreferences
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal const val VISIBLE_TOOLTIP_NAME = "VisibleTooltip"

private const val VISIBLE_TOOLTIP_KEY = "isVisibleTooltip"

@OptIn(ExperimentalMaterial3Api::class)
class MarkTooltipSeenAction(
    val preferences: SharedPreferences,
    val scope: CoroutineScope,
    val tooltipState: TooltipState
) : () -> Unit {

    override fun invoke() {
        with(preferences.edit()) {
            putBoolean(VISIBLE_TOOLTIP_KEY, true).commit()
            apply()
        }
        // The dismiss is launched only after the flag write above has returned.
        scope.launch {
            tooltipState.dismiss()
        }
    }
}
