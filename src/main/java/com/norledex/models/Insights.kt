package com.norledex.models

import com.norledex.services.remoteresource.data.models.LocalizedText
import com.squareup.moshi.Json

/**
 * One insight card: its title, text and link label in both languages, and the action the card
 * opens when tapped.
 */
data class Insights(
    @Json(name = "title")
    val title: LocalizedText? = null,
    @Json(name = "description")
    val description: LocalizedText? = null,
    @Json(name = "linkDescription")
    val linkDescription: LocalizedText? = null,
    @Json(name = "action")
    val action: String? = null,
)
