package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the Google Pay set-up: its landing screen, adding a card to the wallet (the card type
 * such as "VISA" or "INTERAC_DEBIT" rides along) and making a card the wallet's default.
 */
class GooglePayAnalyticsTracking : AnalyticsTracking() {

    fun trackGooglePaySettingsLandingState() = trackState("google-pay:landing")

    /** The client set up Google Pay from the settings (the cards were loaded first). */
    fun trackSettingsSetupInjection() = trackAction("google-pay:settings:setup")

    /** Google Pay set up was entered from an account's details, of [accountType]. */
    fun trackGooglePayAccountsInjection(accountType: String?) =
        trackAction("google-pay:accounts", mapOf("interaction.type" to "injection", "account.type" to accountType.orEmpty()))

    fun trackAddWalletVerificationState(cardType: String?) =
        trackState("google-pay:add-card:verification", cardData(cardType))

    fun trackConfirmationState(cardType: String?) =
        trackState("google-pay:add-card:confirmation", cardData(cardType))

    fun trackMakeDefaultVerificationState() = trackState("google-pay:make-default:verification")

    fun trackMakeDefaultConfirmationState() = trackState("google-pay:make-default:confirmation")

    private fun cardData(cardType: String?): Map<String, String> =
        cardType?.let { mapOf("digitaldata.googlePay.cardType" to it) } ?: emptyMap()
}
