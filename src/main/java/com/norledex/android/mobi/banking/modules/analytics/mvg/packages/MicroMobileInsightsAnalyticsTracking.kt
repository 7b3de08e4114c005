package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the insights (micro mobile insights) feature: the opt-in, its guided tour and the
 * "getting things ready" step, the insights settings, and the insights hub reached from the bottom
 * navigation.
 */
class MicroMobileInsightsAnalyticsTracking : AnalyticsTracking() {

    fun trackOptInDetailState() = trackState("insights:opt-in:details")

    fun trackOptInConfirmationState() = trackState("insights:opt-in:confirmation")

    /** Page [page] (from 1) of the guided tour shown after opting in. */
    fun trackOptInConfirmationTourState(page: Int) =
        trackState("insights:opt-in:tour", mapOf("digitaldata.page.tourStep" to page.toString()))

    fun trackOptInGettingThingsReadyState() = trackState("insights:opt-in:getting-things-ready")

    fun trackGettingThingsReadyInsightAlertsOnAction() = trackAction("insights:getting-things-ready:alerts-on")

    fun trackGettingThingsReadyInsightAlertsOffAction() = trackAction("insights:getting-things-ready:alerts-off")

    fun trackLegalDisclaimerAction() = trackAction("insights:legal-disclaimer")

    fun trackSettingsInsightsHubState() = trackState("insights:settings")

    fun trackSettingsInsightsHubInjection() = trackAction("insights:settings:hub")

    fun trackSettingsAboutInsightsAction() = trackAction("insights:settings:about")

    /** The insights settings were opened from the app settings. */
    fun trackInsightsSettingsInjection() = trackAction("settings:insights")

    fun trackSettingsManageInsightAlertsInjection() = trackAction("insights:settings:manage-alerts")

    /** An insight asked for a newer version of the app than the one installed. */
    fun trackCtaOutOfDateAppState() = trackState("insights:cta-out-of-date-app")

    /** The [section] of the bottom navigation was opened; [fromBottomNav] when through it. */
    fun trackDigitalMoneyManagementBottomNav(section: String, fromBottomNav: Boolean) =
        trackAction(
            "bottom-nav:$section",
            mapOf("digitaldata.events.bottomNav" to fromBottomNav.toString()),
        )
}
