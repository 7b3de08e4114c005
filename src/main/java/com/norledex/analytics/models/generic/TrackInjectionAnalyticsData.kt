package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import com.norledex.analytics.models.InteractionAnalyticsData
import java.io.Serializable

/**
 * A click on content injected into a screen (an offer placed by the marketing system), from a
 * feature's analytics JSON (the entries keyed "injection_..."): the control clicked and the event
 * flags it raises.
 */
class TrackInjectionAnalyticsData(
    @SerializedName("interaction")
    var interactionAnalyticsData: InteractionAnalyticsData? = null,
    @SerializedName("events")
    var eventsAnalyticsData: EventsAnalyticsData? = null,
) : Serializable {

    fun toContextData(): Map<String, String> = buildMap {
        interactionAnalyticsData?.let { putAll(it.toContextData()) }
        eventsAnalyticsData?.let { putAll(it.toContextData()) }
    }
}
