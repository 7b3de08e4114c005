package com.norledex.billpayment.ui.views.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ScreenHelpers

/** A line of text below another in the bill payment components: the theme's neighbour gap above it. */
@Composable
fun Modifier.themedTextModifier(): Modifier = ScreenHelpers.spacedBelow(MaterialTheme, this)
