package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the real-time transaction alert (RTTA) onboarding. */
class RealTimeTransactionAlertsAnalyticsTracking : AnalyticsTracking() {

    fun trackRealTimeTransactionCustomizeAlertInjection() {
        trackAction("alerts:real-time-transaction:customize")
    }

    fun trackRealTimeTransactionAlertsConfirmationSettingsInjection() {
        trackAction("alerts:real-time-transaction:confirmation:settings")
    }

    /** The confirmation page, with the alert state ("alert_enabled" or "alert_disabled"). */
    fun trackRealTimeTransactionAlertsConfirmationState(alertState: String) {
        trackState("alerts:real-time-transaction:confirmation", mapOf("digitaldata.page.state" to alertState))
    }
}
