package com.norledex.models

/**
 * A tap inside a contextual insights widget: the action of the tapped insight and the widget state
 * it was shown in.
 */
data class ContextualInsightsWidgetAction(
    val action: String,
    val widgetState: ContextualInsightsWidgetState,
)
