/*
 * Lays out dialog text as HTML in a single column, aligned top and start and coloured with the
 * supplied colour.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Extracted ComposableLambda for text inside dialog
 */
internal class ErrorDialogHtmlContent(
    private val htmlText: String,
    private val textColor: Color,
) {
    @Composable
    fun Content() {
        // A plain Modifier gives the column no padding or size constraints of its own.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The markup string is passed as textFromResource together with the colour.
            HtmlText(textFromResource = htmlText, textColor = textColor)
        }
    }
}
