/*
 * Sends analytics hits for the replace lost or stolen card flow through the inherited trackState
 * and trackAction. Every page view goes through state, which puts the page under STATE_PREFIX and
 * sends the account name as its only data field. Taps use the shorter ACTION_PREFIX. Only the
 * entry tap carries data. Each confirmation outcome except no-fraud has its own pair of
 * call-us-now and call-us-later taps. No state is kept between calls.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the replace a lost or stolen credit card flow: its pages, each under the account's
 * display name, and the call us buttons of its confirmations.
 */
class MyAccountDetailsReplaceLostStolenCardAnalyticsTracking : AnalyticsTracking() {

    /**
     * The entry tap takes no account name; its only data is the injection marker, built inline
     * here.
     */
    fun trackMyAccountDetailsReplaceLostStolenCardInjection() =
        trackAction(ACTION_PREFIX + "entry", mapOf("interaction.type" to "injection"))

    /**
     * For example, the page name is STATE_PREFIX + "details", with {"account.name": accountName or
     * ""}.
     */
    fun trackMyAccountDetailsReplaceLostStolenCardDetailsState(accountName: String?) = state("details", accountName)

    fun trackMyAccountDetailsReplaceLostStolenCardUpdateAddressState(accountName: String?) = state("update-address", accountName)

    /**
     * Only the no-fraud path has a verification page among these states.
     */
    fun trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(accountName: String?) = state("verification:no-fraud", accountName)

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(accountName: String?) = state("confirmation:no-fraud", accountName)

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudState(accountName: String?) = state("confirmation:fraud", accountName)

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedState(accountName: String?) =
        state("confirmation:card-already-locked", accountName)

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockState(accountName: String?) =
        state("confirmation:ineligible-to-lock", accountName)

    /**
     * The taps below send the action name alone, with no data map.
     */
    fun trackMyAccountDetailsReplaceLostStolenCardUpdateAddressAction() = trackAction(ACTION_PREFIX + "update-address")

    /**
     * The fraud, card-already-locked and ineligible-to-lock confirmations each have a now and a
     * later tap. Their names put the outcome before the choice, as in "fraud:call-us-now".
     */
    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNowAction() = trackAction(ACTION_PREFIX + "fraud:call-us-now")

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLaterAction() = trackAction(ACTION_PREFIX + "fraud:call-us-later")

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsNowAction() =
        trackAction(ACTION_PREFIX + "card-already-locked:call-us-now")

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsLaterAction() =
        trackAction(ACTION_PREFIX + "card-already-locked:call-us-later")

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsNowAction() =
        trackAction(ACTION_PREFIX + "ineligible-to-lock:call-us-now")

    fun trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsLaterAction() =
        trackAction(ACTION_PREFIX + "ineligible-to-lock:call-us-later")

    /**
     * A null name becomes ""; for example, state("confirmation:fraud", null) sends STATE_PREFIX +
     * "confirmation:fraud" with {"account.name": ""}.
     */
    private fun state(page: String, accountName: String?) =
        trackState(STATE_PREFIX + page, mapOf("account.name" to accountName.orEmpty()))

    private companion object {
        // Page names use this longer prefix, while action names use only ACTION_PREFIX, so the two
        // kinds of hit differ in depth.
        const val STATE_PREFIX = "cibc:olb:accounts:credit-card:replace-lost-stolen-card:"
        const val ACTION_PREFIX = "replace-lost-stolen-card:"
    }
}
