package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** Hits of the credit card activation entry points. */
class ActivateCardAnalyticsTracking : AnalyticsTracking() {

    /** Activation was entered from the manage my card options of an account of [accountType]. */
    fun trackActivateCardManageMyCardInjection(accountType: String?) {
        trackAction(
            "activate-card:manage-my-card",
            mapOf("interaction.type" to "injection", "account.type" to accountType.orEmpty()),
        )
    }
}
