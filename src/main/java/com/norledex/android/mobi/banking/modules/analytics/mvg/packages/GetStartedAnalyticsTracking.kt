package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the "get started" discovery pages shown before sign-on: the pages seen, and the card
 * whose action the user picked (named by the card's analytics tag).
 */
class GetStartedAnalyticsTracking : AnalyticsTracking() {

    fun trackGetStartedState() {
        trackState(PAGE_GET_STARTED)
    }

    fun trackGetStartedAction(analyticsTag: String) {
        trackAction("$PAGE_GET_STARTED:$analyticsTag")
    }

    private companion object {
        const val PAGE_GET_STARTED = "get-started"
    }
}
