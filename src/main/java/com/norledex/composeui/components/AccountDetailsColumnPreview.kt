/*
 * Renders a sample AccountDetailsColumn with a fixed description and amount, padded at its end by
 * the theme's neighbour gap.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.lifecycle.neighbourGap

@Composable
fun AccountDetailsColumnPreview() {
    val modifier = Modifier.padding(end = MaterialTheme.neighbourGap())
    val description = "Amount"
    val text = "20000"
    // Arguments are positional, so their order must follow AccountDetailsColumn's parameters.
    AccountDetailsColumn(
        modifier,
        null,
        description,
        text,
        true,
        false,
        true,
        false
    )
}
