package com.norledex.alerts.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertContactType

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

    /**
     * The analytics section name of an alert category, as used in the alerts interaction paths
     * (for example "reminders" in "alerts:reminders:low-balance:...").
     */
    fun getAlertSection(category: AlertCategories): String = when (category) {
        AlertCategories.Reminder -> "reminders"
        AlertCategories.Balance -> "balance"
        AlertCategories.Spend -> "spending"
        AlertCategories.Deposit -> "deposits"
        AlertCategories.Transaction -> "transactions"
        AlertCategories.Security -> "security"
        AlertCategories.Statements -> "statements"
        AlertCategories.Insights -> "insights"
        AlertCategories.Unknown -> "unknown"
    }

    /**
     * The link name of a change to one alert: "alerts:<section>:<subCategory>:<what>:<on|off>",
     * where <what> is the delivery channel changed, or "alert" when the alert itself (its primary
     * toggle) was switched.
     */
    fun buildIndividualAlertInteractionString(
        section: String,
        subCategory: String,
        deliveryChannelType: AlertContactType? = null,
        isPrimaryAlertSelected: Boolean = false,
        deliveryChannelSelected: Boolean,
    ): String {
        val what = when {
            isPrimaryAlertSelected || deliveryChannelType == null -> "alert"
            else -> deliveryChannelType.code.lowercase()
        }
        val status = if (deliveryChannelSelected) "on" else "off"
        return "alerts:$section:$subCategory:$what:$status"
    }
}
