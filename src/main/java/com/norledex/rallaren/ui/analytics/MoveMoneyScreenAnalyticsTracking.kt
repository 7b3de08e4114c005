package com.norledex.rallaren.ui.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import javax.inject.Inject

/**
 * Analytics of the Move Money tab of the landing screen: the tab opened from the bottom
 * navigation, and the page shown. Each method stages its payload on globalTracking first and fires
 * the track call last.
 */
class MoveMoneyScreenAnalyticsTracking @Inject constructor() {

    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()

    /** The tab [name] was picked in the bottom navigation. */
    fun trackMoveMoneyScreenInteractionBottomNav(name: String) {
        val data = AnalyticsData.AnalyticsActionData(
            InteractionAnalyticsData("bottom-nav:$name"),
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(data)
        globalTracking.trackAction()
    }

    /** The page [name] is shown. */
    fun trackMoveMoneyScreenState(name: String) {
        val data = AnalyticsData.AnalyticsStateData(
            pageAnalyticsData = PageAnalyticsData(pageName = name),
        )
        globalTracking.addAnalyticsPayloadToStateMap(data)
        globalTracking.trackState()
    }
}
