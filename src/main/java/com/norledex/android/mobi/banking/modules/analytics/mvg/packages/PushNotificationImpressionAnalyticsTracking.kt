package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Impressions of the Braze messages (in-app messages triggered by the screens' custom events). */
class PushNotificationImpressionAnalyticsTracking : AnalyticsTracking() {

    /**
     * A Braze in-app message was shown; [campaignEvent] is the custom event that triggered it, or
     * null when the message came without one from this screen.
     */
    fun trackInAppMessageImpression(campaignEvent: String?) {
        trackAction(
            "braze:in-app-message:impression",
            if (campaignEvent == null) emptyMap() else mapOf("digitaldata.interaction.campaign" to campaignEvent)
        )
    }
}
