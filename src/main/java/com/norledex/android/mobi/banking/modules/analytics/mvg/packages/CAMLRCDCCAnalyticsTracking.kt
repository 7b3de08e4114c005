package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the client data collection (CDCC) web flow. */
class CAMLRCDCCAnalyticsTracking : AnalyticsTracking() {

    fun trackCAMLRCDCCSkipView() {
        trackState("cdcc:skip")
    }

    fun trackCAMLRCDCCSkip() {
        trackAction("cdcc:skip")
    }

    fun trackCAMLRCDCCCancel() {
        trackAction("cdcc:cancel")
    }
}
