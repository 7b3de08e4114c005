/*
 * Wraps the shared HtmlText component in a top-arranged column aligned to the start edge, so HTML
 * or plain strings are laid out from that edge. The column's modifier is fixed and cannot be
 * changed by callers.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.composeui.components.HtmlText

/**
 * Displays an HTML/String text
 *
 * @param text text to be displayed
 */
@Composable
fun HtmlTextContent(text: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HtmlText(
            text = text
        )
    }
}
