/*
 * Draws the tooltip title in the theme's heading style at the reference text size, repeating the
 * title as its content description. No color is set, so it takes the surrounding content color,
 * unlike the white button label.
 */
package com.norledex.composeui.components.tooltip

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun TooltipHeadingText(text: String) {
    Text(
        modifier = Modifier.semantics { this.contentDescription = text },
        text = text,
        fontSize = MaterialTheme.spacing.textSize.textSizeRef20,
        style = BankingTheme.typography.heading
    )
}
