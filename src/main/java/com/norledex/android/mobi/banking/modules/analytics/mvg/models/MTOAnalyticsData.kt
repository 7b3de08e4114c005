/*
 * Carries the MTO offer's click injection data and offer state data, filled from JSON by Gson.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property's SerializedName gives the hyphenated JSON key Gson reads, since the Kotlin names
 * differ from those keys.
 */
data class MTOAnalyticsData(
    @SerializedName("injection_mto-offer_click")
    var MtoOfferClick: TrackInjectionAnalyticsData,

    @SerializedName("state_mto-offer")
    var MtoStateOffer: TrackStateAnalyticsData
) : Serializable
