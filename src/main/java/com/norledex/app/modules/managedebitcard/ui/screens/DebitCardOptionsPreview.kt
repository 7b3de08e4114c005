/*
 * Renders CardOptionsScreen for the IDE preview with the same inputs as the credit preview except
 * "debit". The values are positional, so their order must follow CardOptionsScreen's parameters;
 * each MutableState is created through remember so it survives preview recomposition.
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
private fun DebitCardOptionsPreview() {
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
        "debit",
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
