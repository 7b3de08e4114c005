package com.norledex.analytics.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The control a user acted on, sent as digitaldata.interaction.name; an action hit is named after
 * it. name, linkName and interactionName are aliases of the one stored name (the first non-null
 * one passed wins). Read from the analytics JSON through Gson under "name".
 */
class InteractionAnalyticsData(
    name: String? = null,
    linkName: String? = null,
    interactionName: String? = null,
) : Serializable {

    @SerializedName("name")
    var name: String? = name ?: linkName ?: interactionName

    var linkName: String?
        get() = name
        set(value) { name = value }

    var interactionName: String?
        get() = name
        set(value) { name = value }

    fun toContextData(): Map<String, String> = buildMap {
        name?.let { put("digitaldata.interaction.name", it) }
    }
}
