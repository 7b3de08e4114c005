package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The chat a state belongs to, sent as digitaldata.chat.id and digitaldata.chat.type. The type
 * comes from the analytics JSON; the id is the running chat's, set by the chat screen.
 */
class ChatAnalyticsData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
) : Serializable {

    fun toContextData(): Map<String, String> = buildMap {
        id?.let { put("digitaldata.chat.id", it) }
        type?.let { put("digitaldata.chat.type", it) }
    }
}
