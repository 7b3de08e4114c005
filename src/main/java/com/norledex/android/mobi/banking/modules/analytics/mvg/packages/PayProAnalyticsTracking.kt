package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the PayPro (digital wallet) offer shown after a card is activated: the offer seen, and
 * the client's answer to it.
 */
class PayProAnalyticsTracking : AnalyticsTracking() {

    fun trackPayProModalViewState() {
        trackState(PAGE_PAYPRO_OFFER, mapOf("digitaldata.events.payProOffer" to "true"))
    }

    fun trackPayProGetStartedAction() {
        trackAction(ACTION_GET_STARTED)
    }

    fun trackPayProNoThanksAction() {
        trackAction(ACTION_NO_THANKS)
    }

    private companion object {
        const val PAGE_PAYPRO_OFFER = "paypro-offer"
        const val ACTION_GET_STARTED = "paypro-offer:get-started"
        const val ACTION_NO_THANKS = "paypro-offer:no-thanks"
    }
}
