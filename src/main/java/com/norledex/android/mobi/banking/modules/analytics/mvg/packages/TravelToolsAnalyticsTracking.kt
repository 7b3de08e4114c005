package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the travel tools (Visa exchange-rate converter). */
class TravelToolsAnalyticsTracking : AnalyticsTracking() {

    fun trackTravelToolsLandingState() = trackState("travel-tools:visa-fx")

    /** The rates shown were brought up to date for [currencyCode] (such as "USD"). */
    fun trackTravelToolsUpdateRatesAction(currencyCode: String?) =
        trackAction("travel-tools:visa-fx:update-rates", currencyCode?.let { mapOf("digitaldata.travelTools.currency" to it) } ?: emptyMap())
}
