package com.norledex.android.mobi.banking.modules.web

import com.norledex.ebanking.models.config.solutions.SolutionLink

/*
 * What a web screen is launched for. WebActivity picks the fragment from the type found in its
 * "ARG_LAUNCH" extra (or in the extras of its side panel entry).
 */

/** A plain web page; the address and title travel as separate extras. */
object GenericWebView : WebArguments() {
    private fun readResolve(): Any = GenericWebView
}

/** The search of the whole app. The query, when given, is searched at once. */
data class SmartSearchArgs(val query: String?) : WebArguments()

/** The call-back scheduler, opened by the chat for one of its intents. */
data class CallBackSchedulerArgs(val intentId: String?, val locale: String?, val callbackFlow: String?) : WebArguments()

/** Booking (or reviewing) a meeting, optionally for a given request code. */
data class MeetingScheduler(val isBookAMeeting: Boolean, val itrcCode: String?) : WebArguments()

/** The support hub, opened on one of its links. */
data class SupportHub(val solutionLink: SolutionLink?) : WebArguments()

/** The offer of a card account. */
data class PayProOffer(val accountId: String) : WebArguments()

object ReferAFriend : WebArguments() {
    private fun readResolve(): Any = ReferAFriend
}

object EConsent : WebArguments() {
    private fun readResolve(): Any = EConsent
}

object Ignite : WebArguments() {
    private fun readResolve(): Any = Ignite
}

object RewardsHub : WebArguments() {
    private fun readResolve(): Any = RewardsHub
}

object CustomerServices : WebArguments() {
    private fun readResolve(): Any = CustomerServices
}

object MyDocuments : WebArguments() {
    private fun readResolve(): Any = MyDocuments
}

object BankToBankTransfers : WebArguments() {
    private fun readResolve(): Any = BankToBankTransfers
}

object Register : WebArguments() {
    private fun readResolve(): Any = Register
}

object RequestCentre : WebArguments() {
    private fun readResolve(): Any = RequestCentre
}

object CreditScoreTU : WebArguments() {
    private fun readResolve(): Any = CreditScoreTU
}

/**
 * The choose-PIN page of a card: the account and card type it is for, where closing the page leads
 * (the PayPro offer, or the mobile wallet registration), and whether the page shows the final
 * instructions instead of the PIN entry.
 */
data class ChangePinArgs(
    val accountID: String?,
    val cardType: String?,
    val shouldGoToPayProPageOnClose: Boolean,
    val shouldGoToMobileWalletRegistrationOnClose: Boolean,
    val isInstructions: Boolean
) : WebArguments()

object HelpCentre : WebArguments() {
    private fun readResolve(): Any = HelpCentre
}

object MarketingPreferences : WebArguments() {
    private fun readResolve(): Any = MarketingPreferences
}

object CreditCardProductSwitch : WebArguments() {
    private fun readResolve(): Any = CreditCardProductSwitch
}

object OpenAccount : WebArguments() {
    private fun readResolve(): Any = OpenAccount
}

object KnowYourCustomer : WebArguments() {
    private fun readResolve(): Any = KnowYourCustomer
}
