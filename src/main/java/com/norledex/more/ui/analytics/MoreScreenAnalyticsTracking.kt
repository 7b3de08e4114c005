package com.norledex.more.ui.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import javax.inject.Inject

/**
 * Analytics of the More tab of the landing screen. Each method stages its payload on
 * globalTracking first and fires the track call last.
 */
class MoreScreenAnalyticsTracking @Inject constructor() {

    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()

    /** The client signs out from the More tab. */
    fun trackMoreScreenSignOutAction() {
        val data = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData("more:sign-out"),
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackAction()
    }
}
