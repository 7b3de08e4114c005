package com.norledex.alerts.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Alerts screens analytics trackers (manage my alerts, reminders, delivery channels).
 */
class AlertsAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {

    /**
     * A user interaction on the alerts screens, for example
     * "alerts:leave-without-saving:leave": interactionName becomes the link name of a site
     * interaction.
     */
    fun trackInteraction(interactionName: String) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                interactionAnalyticsData = InteractionAnalyticsData(linkName = interactionName),
                eventsAnalyticsData = EventsAnalyticsData(siteInteraction = true)
            )
        )
        globalTracking.trackAction()
    }

    /**
     * A page view of the alerts screens: hierarchy (for example
     * "settings>manage-my-alerts>reminders") and page name (for example "low-balance").
     */
    fun trackAlertsPageState(hierarchy: String, name: String) {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(
                pageAnalyticsData = PageAnalyticsData(hierarchy = hierarchy, name = name)
            )
        )
        globalTracking.trackState()
    }
}
