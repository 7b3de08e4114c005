package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** e-Transfer hits that belong to no single page. */
class RallarenAnalyticsTracking : AnalyticsTracking() {

    fun trackRallarenMoreThan3KOtvcNotEnrolled() {
        trackState("etransfer:rallaren-more-than3-kotvc-not-enrolled")
    }
}
