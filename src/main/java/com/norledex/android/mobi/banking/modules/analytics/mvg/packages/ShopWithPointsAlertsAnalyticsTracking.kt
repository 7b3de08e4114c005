package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the shop-with-points alert (SWPA) onboarding. */
class ShopWithPointsAlertsAnalyticsTracking : AnalyticsTracking() {

    fun trackShopWithPointsCustomizeAlertInjection() {
        trackAction("alerts:shop-with-points:customize")
    }

    fun trackShopWithPointsAlertsConfirmationSettingsInjection() {
        trackAction("alerts:shop-with-points:confirmation:settings")
    }

    /** The confirmation page, with the alert state ("alert_enabled" or "alert_disabled"). */
    fun trackShopWithPointsAlertsConfirmationState(alertState: String) {
        trackState("alerts:shop-with-points:confirmation", mapOf("digitaldata.page.state" to alertState))
    }
}
