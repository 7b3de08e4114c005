/*
 * Shows a button label as a single text in a row, padded only vertically by the theme's row
 * padding and styled with the banking body typography.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norledex.theme.BankingTheme
import androidx.lifecycle.rowPadding

@Composable
fun RowScope.ButtonLabelContent(label: String) {
    // Horizontal padding is zero, so only the surrounding row sets the space beside the label.
    Text(
        label,
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = MaterialTheme.rowPadding()
        ),
        style = BankingTheme.typography.body
    )
}
