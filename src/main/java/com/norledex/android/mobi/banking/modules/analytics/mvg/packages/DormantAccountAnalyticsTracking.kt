package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of a dormant deposit account's screens. */
class DormantAccountAnalyticsTracking : AnalyticsTracking() {

    /**
     * The summary of a dormant account was shown, under its [accountType]; [bannerShown] says
     * whether the dormant account banner was on it.
     */
    fun trackAccountSummaryState(accountType: String?, bannerShown: Boolean) {
        trackState(
            STATE_PREFIX + getFormattedAnalyticsString(accountType.orEmpty()) + ":summary",
            mapOf("account.dormant" to "true", "dormant.banner.shown" to bannerShown.toString()),
        )
    }

    private companion object {
        const val STATE_PREFIX = "cibc:olb:accounts:dormant:"
    }
}
