/*
 * Renders a preview of AccountDetailsColumn with a fixed, enabled amount label and value, padded
 * at its end by the theme's neighbour gap.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.neighbourGap

/**
 * Extracted ComposableLambda for preview
 */
internal object AccountDetailsPreviewLambda {
    @Composable
    operator fun invoke() {
        // The sample values are fixed strings, not read from any state.
        AccountDetailsColumn(
            Modifier.padding(end = MaterialTheme.neighbourGap()),
            label = "Amount",
            value = "20000",
            enabled = true,
        )
    }
}
