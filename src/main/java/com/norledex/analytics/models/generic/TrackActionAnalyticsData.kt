package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import com.norledex.analytics.models.InteractionAnalyticsData
import java.io.Serializable

/**
 * One user action from a feature's analytics JSON (the entries keyed "action_..."): the control
 * acted on and the event flags the action raises.
 */
class TrackActionAnalyticsData(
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
