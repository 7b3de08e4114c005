package com.norledex.digitalpresentment.domain.analytics

/** Analytics of the presentments: a tile shown, a tile's call to action tapped. */
interface DigitalPresentmentAnalyticsHelper {
    fun trackImpression(presentmentId: String, location: String)

    fun trackClick(presentmentId: String, location: String)
}
