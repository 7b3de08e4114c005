package com.norledex.models

/**
 * Where in the app a contextual insights widget is placed; [key] is the location the insights
 * service expects when asked for the widget of that place.
 */
enum class ContextualInsightsLocation(val key: String) {
    HOME("home"),
    E_TRANSFER("etransfer"),
}
