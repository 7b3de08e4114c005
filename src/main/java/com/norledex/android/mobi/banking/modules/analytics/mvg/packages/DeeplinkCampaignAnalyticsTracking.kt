package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the campaign codes that deep links carry (internal itrc, external utrc). */
class DeeplinkCampaignAnalyticsTracking : AnalyticsTracking() {

    fun trackDeeplinkInternalCampaign(campaign: String) {
        trackAction("deeplink:campaign:internal", mapOf("campaign.internal" to campaign))
    }

    fun trackDeeplinkExternalCampaign(campaign: String) {
        trackAction("deeplink:campaign:external", mapOf("campaign.external" to campaign))
    }
}
