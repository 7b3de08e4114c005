package com.norledex.otvc.analytics

import tracking.AnalyticsTracking

/** Analytics of the one-time verification code (OTVC) screens. */
class OtvcAnalyticsTracking : AnalyticsTracking() {

    /** The user left the verification without completing it. */
    fun trackOTVCCancelledAction() {
        trackAction("otvc:cancel")
    }
}

/** The OTVC analytics package. */
val otvcAnalytics: OtvcAnalyticsTracking by lazy { OtvcAnalyticsTracking() }
