package com.norledex.app.analytics

/** Analytics of the shared (Koin) features: the pages they show and the actions taken on them. */
interface AppAnalyticsHelper {
    fun trackState(pageName: String, data: Map<String, Any?> = emptyMap())
    fun trackAction(actionName: String, data: Map<String, Any?> = emptyMap())
}
