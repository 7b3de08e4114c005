package com.norledex.services.remoteresource.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text of remote content in English and French.
 */
@Serializable
data class LocalizedText(
    @SerialName("en")
    val en: String? = null,
    @SerialName("fr")
    val fr: String? = null,
)
