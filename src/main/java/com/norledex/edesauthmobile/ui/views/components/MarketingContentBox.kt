package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The host's promotional content on the sign-on screen, full width. */
@Composable
fun MarketingContentBox(
    modifier: Modifier = Modifier,
    marketingContent: @Composable (Modifier) -> Unit,
) {
    Box(modifier = modifier) {
        marketingContent(Modifier.fillMaxWidth())
    }
}
