/*
 * Shows a Material 3 rich tooltip that stays open, starts visible, and carries a title, body text
 * and one action button. The tooltip state, a coroutine scope and a private preferences file are
 * created here and handed to MarkTooltipSeenAction. That action runs when the button is tapped: it
 * writes a flag and dismisses the tooltip. An effect calls show after the first composition. The
 * preview feeds sample strings into the composable.
 */
package com.norledex.composeui.components.tooltip

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.smallGap
import com.norledex.theme.BodyTwoColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
fun AdvancedRichTooltip(
    modifier: Modifier = Modifier,
    title: String = "",
    text: String = "",
    buttonText: String = "",
    containerColor: Color = BodyTwoColor
) {
    // initialIsVisible starts the tooltip shown, and isPersistent stops it from closing by itself
    // after a timeout.
    val tooltipState = rememberTooltipState(
        initialIsVisible = true,
        isPersistent = true,
    )
    // Remembered across recompositions and passed to the action, which launches the dismiss call
    // in it.
    val scope = rememberCoroutineScope()
    // The preferences file is looked up again on each composition. This same handle is the one the
    // button action writes its flag into.
    val visibleTooltip = LocalContext.current.getSharedPreferences(
        VISIBLE_TOOLTIP_NAME,
        Context.MODE_PRIVATE
    )

    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(MaterialTheme.smallGap()),
        tooltip = {
            RichTooltip(
                modifier = modifier,
                title = { TooltipHeadingText(text = title) },
                action = {
                    TextButton(
                        onClick = MarkTooltipSeenAction(
                            tooltipState = tooltipState,
                            scope = scope,
                            preferences = visibleTooltip,
                        )
                    ) {
                        TooltipButtonText(text = buttonText)
                    }
                },
                colors = TooltipDefaults.richTooltipColors(containerColor = containerColor),
            ) {
                Text(text = text)
            }
        },
        state = tooltipState,
        content = advancedRichTooltipLambda
    )

    // Keyed on Unit, so show runs once when the composable enters composition and is not
    // relaunched on recomposition.
    LaunchedEffect(Unit) {
        tooltipState.show()
    }
}

@Preview(group = "cibc", showBackground = false)
@Composable
fun PreviewAdvancedRichTooltip() {
    AdvancedRichTooltip(
        title = "Save time with self-serve actions",
        text = "Use the “More options” button (three dots) to quickly update your PIN, report a lost card, transfer funds and pay bills — all from one spot.",
        buttonText = "Got it",
        containerColor = BodyTwoColor,
        modifier = Modifier,
    )
}

// Anchor content of the tooltip box.
private val advancedRichTooltipLambda: @Composable () -> Unit = {}
