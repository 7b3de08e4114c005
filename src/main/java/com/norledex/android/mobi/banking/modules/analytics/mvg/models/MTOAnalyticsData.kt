package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData

import pr.b_2

import java.io.Serializable

/**
 * Implements Serializable, so both property types must be serializable too, or writing an instance
 * fails.
 */
data class MTOAnalyticsData(
    @b_2("injection_mto-offer_click")
    var MtoOfferClick: TrackInjectionAnalyticsData,

    @b_2("state_mto-offer")
    var MtoStateOffer: TrackStateAnalyticsData
) : Serializable
