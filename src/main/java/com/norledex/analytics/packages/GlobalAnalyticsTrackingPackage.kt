package com.norledex.analytics.packages

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration
import com.norledex.analytics.models.generic.ConversionAnalyticsData

/**
 * Stages analytics payloads and sends them as Adobe hits. Screens add their payloads first and
 * then fire trackState() or trackAction():
 * - the global map is sent with the next hit of either kind,
 * - the state map only with the next state, the action map only with the next action.
 * A hit sends the global map plus its own map (its own keys win) and then empties both, so no
 * payload reaches a later hit. A state is named after its page (digitaldata.page.name), an action
 * after its interaction (digitaldata.interaction.name).
 */
class GlobalAnalyticsTrackingPackage(
    private val adobeLaunch: AdobeLaunchIntegration = ANALYTICS.tracking.adobeLaunch,
) {
    private val globalMap = LinkedHashMap<String, String>()
    private val stateMap = LinkedHashMap<String, String>()
    private val actionMap = LinkedHashMap<String, String>()

    @Synchronized
    fun addAnalyticsPayloadToGlobalMap(payload: AnalyticsData) {
        globalMap.putAll(payload.toContextData())
    }

    @Synchronized
    fun addAnalyticsPayloadToStateMap(payload: AnalyticsData) {
        stateMap.putAll(payload.toContextData())
    }

    @Synchronized
    fun addAnalyticsPayloadToActionMap(payload: AnalyticsData) {
        actionMap.putAll(payload.toContextData())
    }

    @Synchronized
    fun addConversionAnalyticsDataToActionMap(conversionAnalyticsData: ConversionAnalyticsData) {
        actionMap.putAll(conversionAnalyticsData.toContextData())
    }

    fun trackState() {
        val contextData = synchronized(this) {
            val data = LinkedHashMap(globalMap).apply { putAll(stateMap) }
            globalMap.clear()
            stateMap.clear()
            data
        }
        adobeLaunch.trackState(contextData[PAGE_NAME] ?: "", contextData)
    }

    fun trackAction() {
        val contextData = synchronized(this) {
            val data = LinkedHashMap(globalMap).apply { putAll(actionMap) }
            globalMap.clear()
            actionMap.clear()
            data
        }
        adobeLaunch.trackAction(contextData[INTERACTION_NAME] ?: "", contextData)
    }

    private companion object {
        const val PAGE_NAME = "digitaldata.page.name"
        const val INTERACTION_NAME = "digitaldata.interaction.name"
    }
}
