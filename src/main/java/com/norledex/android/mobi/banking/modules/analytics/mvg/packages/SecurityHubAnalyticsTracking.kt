package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the security hub (privacy and security settings): the entries the user opens. */
class SecurityHubAnalyticsTracking : AnalyticsTracking() {

    fun trackConsumerDrivenBankingSelectedAction() {
        trackAction("$PAGE_SECURITY_HUB:consumer-driven-banking")
    }

    fun trackMarketingPreferencesSelectedAction() {
        trackAction("$PAGE_SECURITY_HUB:marketing-preferences")
    }

    private companion object {
        const val PAGE_SECURITY_HUB = "security-hub"
    }
}
