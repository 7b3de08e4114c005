/*
 * Draws the action label in white, semibold body style, at the theme's reference text size, and
 * repeats the label as its content description. The RowScope receiver limits calls to row content,
 * such as a TextButton's.
 */
package com.norledex.composeui.components.tooltip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun RowScope.TooltipButtonText(text: String) {
    Text(
        text = text,
        modifier = Modifier.semantics { this.contentDescription = text },
        color = Color.White,
        fontSize = MaterialTheme.spacing.textSize.textSizeRef20,
        style = BankingTheme.typography.bodySemiBold
    )
}
