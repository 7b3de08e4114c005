package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * What the alerts service says about a category of alerts: its title and description in English
 * and French and the text of its info icon.
 */
data class AlertMetaData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleFr")
    val titleFr: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("descriptionFr")
    val descriptionFr: String? = null,
    @SerializedName("glossaryContent")
    val glossaryContent: String? = null,
)
