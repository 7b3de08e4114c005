package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the consolidated accounts feedback prompt. */
class ConsolidatedAccountsFeedbackAnalyticsTracking : AnalyticsTracking() {

    fun trackFeedbackState() {
        trackState("accounts:consolidated:feedback")
    }

    fun trackFeedbackSubmitAction() {
        trackAction("accounts:consolidated:feedback:submit")
    }
}
