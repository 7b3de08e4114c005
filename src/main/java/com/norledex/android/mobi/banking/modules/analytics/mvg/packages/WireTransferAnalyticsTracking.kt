package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the wire transfer entry of a deposit account's details. */
class WireTransferAnalyticsTracking : AnalyticsTracking() {

    /** The client chose to send a wire transfer. */
    fun trackWireTransferClickEvent() = trackAction(ACTION_WIRE_TRANSFER)

    private companion object {
        const val ACTION_WIRE_TRANSFER = "my-accounts:wire-transfer"
    }
}
