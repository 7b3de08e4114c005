/*
 * Exposes the bill payments landing page analytics data, built from a raw resource by the
 * inherited loadAnalyticsData.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.BillPaymentsLandingAnalyticsData
import com.pcfinancial.mobile.R

import tracking.AnalyticsTracking

class BillPaymentsLandingAnalyticsTracking : AnalyticsTracking() {

    /**
     * lazy defers reading and parsing the raw resource until first access, then hands back the
     * same object on every later read.
     */
    val analyticsData by lazy {
        loadAnalyticsData(
            R.raw.analytics_bill_payments_landing_page,
            BillPaymentsLandingAnalyticsData::class.java
        )
    }
}
