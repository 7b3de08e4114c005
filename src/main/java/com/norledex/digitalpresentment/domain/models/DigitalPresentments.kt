package com.norledex.digitalpresentment.domain.models

import kotlinx.serialization.Serializable

/** The digital presentments (offer and message tiles) the content document lists. */
@Serializable
data class DigitalPresentments(
    val presentments: List<DigitalPresentment> = emptyList(),
) {
    /** The presentments placed at [location] ("home_top", "accounts_bottom", ...). */
    fun at(location: String): List<DigitalPresentment> = presentments.filter { it.location == location }
}

/** One tile: where it goes, what it says and where its call to action leads. */
@Serializable
data class DigitalPresentment(
    val id: String = "",
    val location: String = "",
    val title: String = "",
    val body: String = "",
    val imageUrl: String? = null,
    val ctaText: String? = null,
    val ctaUrl: String? = null,
)
