/*
 * Sends error analytics to the page plugin. Each method builds properties from a ProblemData,
 * pairs each value with a key made by prefixMapKey under a digitaldata section, and passes the map
 * to trackAction or trackState. Implementers supply the plugin and configuration, which the
 * default methods read on each call.
 */
package com.norledex.services.adobe

import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.prefixMapKey
import com.norledex.services.utilities.tools.errors.ProblemData
import unnamed.ErrorAnalyticsProperties

interface ErrorAnalyticsHelper {
    val analyticsPagePlugin: AdobeAnalyticsPagePlugin
    val configuration: Configuration

    /**
     * Action properties depend on configuration. When error data is absent, code, type and field
     * are sent as empty strings.
     */
    fun trackErrorAction(problemData: ProblemData) {
        val analyticsProperties = ErrorAnalyticsProperties.createErrorActionProperties(configuration, problemData)
        // The error and events keys match those sent by trackErrorState; the two maps differ only
        // in the interaction versus page entries.
        analyticsPagePlugin.trackAction(
            mapOf(
                prefixMapKey("name", "digitaldata.interaction.") to analyticsProperties.interactionAnalyticsData.name,
                prefixMapKey("code", "digitaldata.errors.") to (analyticsProperties.errorAnalyticsData?.code ?: ""),
                prefixMapKey("type", "digitaldata.errors.") to (analyticsProperties.errorAnalyticsData?.type ?: ""),
                prefixMapKey("field", "digitaldata.errors.") to (analyticsProperties.errorAnalyticsData?.field ?: ""),
                prefixMapKey("error", "digitaldata.events.") to analyticsProperties.eventsAnalyticsData?.error.toString()
            )
        )
    }

    /**
     * State properties are built from the problem alone, and their error and events data are read
     * without null fallbacks.
     */
    fun trackErrorState(problemData: ProblemData) {
        val analyticsProperties = ErrorAnalyticsProperties.createErrorStateProperties(problemData)
        analyticsPagePlugin.trackState(
            mapOf(
                prefixMapKey("name", "digitaldata.page.") to analyticsProperties.pageAnalyticsData.name,
                prefixMapKey("hierarchy", "digitaldata.page.") to analyticsProperties.pageAnalyticsData.hierarchy,
                prefixMapKey("code", "digitaldata.errors.") to analyticsProperties.errorAnalyticsData.code,
                prefixMapKey("type", "digitaldata.errors.") to analyticsProperties.errorAnalyticsData.type,
                prefixMapKey("field", "digitaldata.errors.") to analyticsProperties.errorAnalyticsData.field,
                prefixMapKey("error", "digitaldata.events.") to analyticsProperties.eventsAnalyticsData.error.toString()
            )
        )
    }
}
