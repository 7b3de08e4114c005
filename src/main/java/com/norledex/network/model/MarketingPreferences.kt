package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/** The client's marketing preferences: each subtopic with the channels its messages come through. */
data class MarketingPreferencesResponse(
    @SerializedName("subtopics")
    val subtopics: List<MarketingPreferenceSubtopic> = emptyList(),
)

/** A marketing subtopic (promotions and recommendations, new features, partners). */
data class MarketingPreferenceSubtopic(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("channels") val channels: List<MarketingPreferenceChannel> = emptyList(),
)

/** A channel of a subtopic (EMAIL, SMS, PUSHMOB) and whether the client gets the subtopic on it. */
data class MarketingPreferenceChannel(
    @SerializedName("type") val type: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("on") val on: Boolean = false,
)

/** One channel of one subtopic turned on or off. */
data class MarketingPreferenceUpdateRequest(
    @SerializedName("subtopicId") val subtopicId: String,
    @SerializedName("channelType") val channelType: String,
    @SerializedName("on") val on: Boolean,
)
