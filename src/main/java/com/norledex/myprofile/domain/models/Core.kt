/*
 * Defines a JSON-serializable record of language, transit id, two flags, and an optional person
 * and organization, with keys equal to the property names.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present, though
 * person and organization may be null.
 */
@Serializable
data class Core(
    @SerialName("languagePreference")
    val languagePreference: String,
    @SerialName("homeTransitId")
    val homeTransitId: String,
    @SerialName("person")
    val person: Person?,
    @SerialName("ageOfMajority")
    val ageOfMajority: Boolean,
    @SerialName("sinOnFile")
    val sinOnFile: Boolean,
    @SerialName("organization")
    val organization: Organization?,
)
