package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import com.google.gson.annotations.SerializedName
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import java.io.Serializable

/**
 * The analytics entries of the bill payments landing page, read from
 * raw/analytics_bill_payments_landing_page.json.
 */
data class BillPaymentsLandingAnalyticsData(
    @SerializedName("state_bill-payments-landing")
    var landingPageState: TrackStateAnalyticsData,
) : Serializable
