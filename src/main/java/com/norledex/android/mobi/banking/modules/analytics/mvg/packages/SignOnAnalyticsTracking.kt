package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Sign-on and sign-out hits. */
class SignOnAnalyticsTracking : AnalyticsTracking() {

    /** The signed-out page is shown. */
    fun trackSignOutState() {
        trackState("sign-on:signed-out")
    }
}
