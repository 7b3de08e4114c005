/*
 * Shows a contextual insights widget as a lazy-list item by passing its URL, converted to a
 * string, and the given padding to a web-backed card.
 */
package com.norledex.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.norledex.android.mobi.banking.modules.micromobileinsights.WebContextualInsightsCard
import com.norledex.models.ContextualInsightsWidget

@Composable
fun LazyItemScope.ContextualInsightsCardItem(
    widget: ContextualInsightsWidget,
    padding: Dp
) {
    val url = widget.widgetUrl.toString()
    WebContextualInsightsCard(url = url, padding = padding)
}
