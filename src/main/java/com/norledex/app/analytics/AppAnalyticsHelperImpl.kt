package com.norledex.app.analytics

import com.norledex.analytics.integrations.ANALYTICS

/**
 * Sends the shared features' page views and actions to the app's analytics layer (ANALYTICS), as
 * the app's own screens report theirs.
 */
class AppAnalyticsHelperImpl : AppAnalyticsHelper {

    override fun trackState(pageName: String, data: Map<String, Any?>) {
        ANALYTICS.tracking.adobeLaunch.trackState(pageName, contextData(data))
    }

    override fun trackAction(actionName: String, data: Map<String, Any?>) {
        ANALYTICS.tracking.adobeLaunch.trackAction(actionName, contextData(data))
    }

    /** The context data as the analytics back end takes it: values as text, empty ones left out. */
    private fun contextData(data: Map<String, Any?>): Map<String, String> =
        data.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
}
