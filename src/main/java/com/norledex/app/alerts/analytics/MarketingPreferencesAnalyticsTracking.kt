/*
 * Sends marketing-preferences analytics through a GlobalAnalyticsTrackingPackage, which is a fresh
 * instance unless one is injected. Each method stages one payload in the package and then fires
 * the matching track call.
 */
package com.norledex.app.alerts.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Marketing Preferences analytics trackers.
 */
class MarketingPreferencesAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {

    /**
     * Records a user interaction. The interaction name becomes the link name, and
     * isSiteInteraction is passed as the site-interaction event flag before trackAction fires.
     */
    fun trackMarketingPreferencesActionData(interactionName: String, isSiteInteraction: Boolean) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                interactionAnalyticsData = InteractionAnalyticsData(linkName = interactionName),
                eventsAnalyticsData = EventsAnalyticsData(siteInteraction = isSiteInteraction)
            )
        )
        globalTracking.trackAction()
    }

    /**
     * Records a page view identified by hierarchy and name. It uses the state map and trackState
     * rather than the action path.
     */
    fun trackMarketingPreferencesStateData(hierarchy: String, name: String) {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(
                pageAnalyticsData =
                PageAnalyticsData(hierarchy = hierarchy, name = name)
            )
        )
        globalTracking.trackState()
    }
}
