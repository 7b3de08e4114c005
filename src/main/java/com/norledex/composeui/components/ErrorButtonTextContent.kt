/*
 * Shows the given text right-aligned inside a row, as the label of a button or graphic.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Extracted ComposableLambda for text in button/graphic
 */
internal class ErrorButtonTextContent(private val text: String) {
    /**
     * As a RowScope extension it can only be called from a Row's content.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            text = text,
            textAlign = TextAlign.Right
        )
    }
}
