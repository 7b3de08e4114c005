package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the know-your-client review the settings offer (the client's investment details). */
class KycAnalyticsTracking : AnalyticsTracking() {

    /** The client chose to review the investment details asked of them. */
    fun trackActionReviewYourInvestmentDetailsClicked() {
        trackAction("settings:kyc:review-your-investment-details")
    }

    /** The client chose "Get started" on the profile's know-your-client banner. */
    fun trackGetStartedBannerClicked() {
        trackAction("profile:kyc:get-started")
    }
}
