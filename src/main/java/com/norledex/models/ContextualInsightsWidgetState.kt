package com.norledex.models

/**
 * Where the client stands with contextual insights: not opted in yet ([Pre]), opted in while the
 * first insights are prepared ([Transition]), or opted in with insights to show ([Post]).
 * Screens branch on the ordinal, so the order is fixed.
 */
enum class ContextualInsightsWidgetState {
    Pre,
    Transition,
    Post,
}
