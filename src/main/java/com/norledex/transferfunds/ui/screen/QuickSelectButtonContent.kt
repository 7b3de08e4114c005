/*
 * Draws one text-only button at the end edge of a full-width row and calls the supplied onClick
 * when it is tapped. The transparent container means only the caption-styled label is visible.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing
import com.norledex.transferfunds.R as TransferFundsResources

/**
 * A quick select button that executes onClick action when tapped
 */
@Composable
fun QuickSelectButtonContent(onClick: () -> Unit) {
    // Padding comes before fillMaxWidth, so the row takes the full width and its content area is
    // inset by medium spacing on each side. End arrangement pushes the button to the trailing
    // edge.
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Every tap calls onClick again. Nothing here debounces taps or tracks state.
        Button(
            onClick = { onClick() },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = cibcSecureRefColorCibcCharcoal
            )
        ) {
            Text(
                text = stringResource(id = TransferFundsResources.string.cmn_quick_select),
                style = BankingTheme.typography.caption
            )
        }
    }
}
