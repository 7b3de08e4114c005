package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the mobile wallet prompt shown after a card is activated: its view and the choices
 * made on it, each sent as an action under the name given (such as
 * "cibc:olb:mobile-wallet-prompt:view").
 */
class MobileWalletRegistrationAnalyticsTracking : AnalyticsTracking() {

    fun mobileWalletRegistrationAction(actionName: String) {
        trackAction(actionName, mapOf("digitaldata.events.mobileWalletPrompt" to "true"))
    }
}
