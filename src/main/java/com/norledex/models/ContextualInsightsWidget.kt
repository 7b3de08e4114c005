package com.norledex.models

/**
 * A contextual insights widget for one place in the app: the client's opt-in state, the address
 * of the web widget, and the insight cards for each state.
 */
data class ContextualInsightsWidget(
    val location: ContextualInsightsLocation,
    val widgetState: ContextualInsightsWidgetState,
    val widgetUrl: String?,
    val preOptInInsights: List<Insights> = emptyList(),
    val postInsights: List<Insights> = emptyList(),
    val transitionInsight: Insights? = null,
)
