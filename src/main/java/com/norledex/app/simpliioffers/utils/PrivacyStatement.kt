/*
 * Moshi model for the statement object; en is null unless the JSON supplies it.
 */
package com.norledex.app.simpliioffers.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PrivacyStatement(
    @Json(name = "en")
    val en: String? = null
) : Serializable
