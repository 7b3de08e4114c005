package com.norledex.analytics

import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration

/** Tracks what the user does in the consent banner and preference center. */
class UserConsentAnalyticsTracking(
    private val adobeLaunch: AdobeLaunchIntegration = ANALYTICS.tracking.adobeLaunch,
) {
    /** One interaction hit named name, for example "simplii:onetrust:consent-banner:display". */
    fun trackAction(name: String) {
        adobeLaunch.trackAction(name, mapOf("digitaldata.interaction.name" to name))
    }
}
