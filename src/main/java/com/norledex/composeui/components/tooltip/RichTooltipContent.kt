/*
 * Builds a rich tooltip inside a TooltipScope with a heading, a caret, the body text and an action
 * row. The caller chooses only the container color. The preferences, scope, tooltip state and
 * action label are passed unchanged to RichTooltipActionRow, whose button records that the tooltip
 * was seen and closes it.
 */
package com.norledex.composeui.components.tooltip

import android.content.SharedPreferences
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterial3Api
@Composable
internal fun TooltipScope.RichTooltipContent(
    containerColor: Color, title: String, modifier: Modifier,
    preferences: SharedPreferences,
    scope: CoroutineScope,
    tooltipState: TooltipState,
    actionLabel: String,
    bodyText: String
) {
    RichTooltip(
        colors = RichTooltipColors(
            containerColor = containerColor,
            contentColor = Color.White,
            titleContentColor = Color.White,
            actionContentColor = Color.White,
        ),
        title = {
            TooltipHeadingText(title)
        },
        caretShape = TooltipDefaults.caretShape(TooltipDefaults.caretSize),
        action = {
            RichTooltipActionRow(
                modifier,
                preferences,
                scope,
                tooltipState,
                actionLabel
            )
        }) {
        RichTooltipBodyText(bodyText)
    }
}
