package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One screen state from a feature's analytics JSON (the entries keyed "state_..."): the page and,
 * where the screen has them, its event flags, its form and its chat. Screens hand the parts to
 * their tracker, setting run-time values (such as the chat id) first.
 */
class TrackStateAnalyticsData(
    @SerializedName("page")
    var page: PageAnalyticsData? = null,
    @SerializedName("events")
    var events: EventsAnalyticsData? = null,
    @SerializedName("form")
    var form: FormAnalyticsData? = null,
    @SerializedName("chat")
    var omniChat: ChatAnalyticsData? = null,
) : Serializable {

    /** All parts as one context-data map. */
    fun toContextData(): Map<String, String> = buildMap {
        page?.let { putAll(it.toContextData()) }
        events?.let { putAll(it.toContextData()) }
        form?.let { putAll(it.toContextData()) }
        omniChat?.let { putAll(it.toContextData()) }
    }
}
