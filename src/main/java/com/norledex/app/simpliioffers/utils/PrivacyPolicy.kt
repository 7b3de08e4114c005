/*
 * Moshi model for the privacy policy JSON; privacyStatement stays null when privacy_statement is
 * absent.
 */
package com.norledex.app.simpliioffers.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PrivacyPolicy(
    @Json(name = "privacy_statement")
    val privacyStatement: PrivacyStatement?
) : Serializable
