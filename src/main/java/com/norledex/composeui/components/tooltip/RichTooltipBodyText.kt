/*
 * Shows the tooltip's body text in the theme's body style at a fixed size, and sets the same
 * string as the content description so screen readers read it out.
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
internal fun RichTooltipBodyText(text: String) {
    Text(
        text = text,
        modifier = Modifier.semantics { contentDescription = text },
        fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
        style = BankingTheme.typography.body,
    )
}
