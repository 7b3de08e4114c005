/*
 * Renders CardOptionsScreen for the IDE preview with the normal layout width, null, false and
 * empty-string inputs, no-op callbacks and remembered false states. It differs from the debit
 * preview only in "credit". All arguments are positional, so they must follow CardOptionsScreen's
 * parameter order.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.spacing

@Preview
@Composable
private fun CreditCardOptionsPreview() {
    CardOptionsScreen(
        MaterialTheme.spacing.layout.normalLayoutWidth.value,
        null,
        false,
        "",
        false,
        "",
        "",
        false,
        false,
        true,
        "",
        true,
        "credit",
        0,
        { _, _, _ -> },
        null,
        {},
        false,
        remember { mutableStateOf(false) },
        {},
        remember { mutableStateOf(false) },
        remember { mutableStateOf(false) },
        {},
        {},
        {},
        {}
    )
}
