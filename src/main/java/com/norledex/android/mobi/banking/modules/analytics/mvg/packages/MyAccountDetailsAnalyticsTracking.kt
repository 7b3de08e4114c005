/*
 * Sends the hits of the account details screens, each named "my-account:details:<screen or
 * control>". Every method whose name ends in State sends a state hit, and every other method sends
 * an action. Most methods attach the account type through accountData. A few add one more key by
 * adding a pair to that map, and a few send no data at all. Callers pick the method matching what
 * the client did, and the class keeps no state between calls.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the account details screens (summaries, help pop-ups, card lock and replacement,
 * transactions, more options). Most carry the account type code, as "account.type".
 */
class MyAccountDetailsAnalyticsTracking : AnalyticsTracking() {

    /**
     * A null type becomes "", so "account.type" is always present in the map. Adding a pair to
     * this result builds a new two-entry map: accountData("VISA") + ("account.id" to "42") carries
     * both keys.
     */
    private fun accountData(accountType: String?): Map<String, String> = mapOf("account.type" to accountType.orEmpty())

    /**
     * The rewards and points hits that follow send only their name, with no account type.
     */
    fun trackAccountRedeemMyPointsAction() {
        trackAction("my-account:details:redeem-my-points")
    }

    fun trackAccountRedeemMyPointsActionGoToPwpOffer() {
        trackAction("my-account:details:redeem-my-points-action-go-to-pwp-offer")
    }

    fun trackAccountRedeemMyPointsActionGoToRewards() {
        trackAction("my-account:details:redeem-my-points-action-go-to-rewards")
    }

    fun trackAccountRedeemMyPointsActionPayWithPoints() {
        trackAction("my-account:details:redeem-my-points-action-pay-with-points")
    }

    /**
     * This hit also sends no data.
     */
    fun trackAccountTFSAPaymentWithPoints() {
        trackAction("my-account:details:tfsa-payment-with-points")
    }

    fun trackAccountVisitCIBCAeroplanAction() {
        trackAction("my-account:details:visit-cibc-aeroplan")
    }

    fun trackAccountVisitCIBCByExpediaAction() {
        trackAction("my-account:details:visit-cibc-by-expedia")
    }

    fun trackAccountVisitCIBCRewardsAction() {
        trackAction("my-account:details:visit-cibc-rewards")
    }

    /**
     * The card PIN and locked card alert hits, like the rewards ones, carry no account type.
     */
    fun trackManageMyCardChoosePinAction() {
        trackAction("my-account:details:manage-my-card-choose-pin")
    }

    fun trackMyAccountDetailsCreditCardInfoDividendCashBackAction() {
        trackAction("my-account:details:credit-card-info-dividend-cash-back")
    }

    fun trackMyAccountDetailsLockedCardAlertReportLostStolenCardAction() {
        trackAction("my-account:details:locked-card-alert-report-lost-stolen-card")
    }

    fun trackMyAccountDetailsLockedCardAlertUnlockCardAction() {
        trackAction("my-account:details:locked-card-alert-unlock-card")
    }

    /**
     * A state with no data; the transaction hub hit names no account.
     */
    fun trackTransactionHubState() {
        trackState("my-account:details:transaction-hub")
    }

    /**
     * Sent as an action, with no account type.
     */
    fun trackVoidCheque() {
        trackAction("my-account:details:void-cheque")
    }

    /**
     * From here on, each help pop-up and details hit carries the account type.
     */
    fun trackAccountBenefitsHelpState(accountType: String?) {
        trackState("my-account:details:benefits-help", accountData(accountType))
    }

    fun trackFundsOnHoldHelpState(accountType: String?) {
        trackState("my-account:details:funds-on-hold-help", accountData(accountType))
    }

    fun trackMyAccountAutoPayAction(accountType: String?) {
        trackAction("my-account:details:auto-pay", accountData(accountType))
    }

    fun trackMyAccountDetailsAvailableFundsHelpState(accountType: String?) {
        trackState("my-account:details:available-funds-help", accountData(accountType))
    }

    fun trackMyAccountDetailsChangeStatementPreferences(accountType: String?) {
        trackAction("my-account:details:change-statement-preferences", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditAvailableHelpState(accountType: String?) {
        trackState("my-account:details:credit-available-help", accountData(accountType))
    }

    /**
     * Each credit card transaction hit is named after the control tapped, with the account type as
     * its only data.
     */
    fun trackMyAccountDetailsCreditCardDuplicateTransactionAction(accountType: String?) {
        trackAction("my-account:details:credit-card-duplicate-transaction", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditCardTransactionDetailsAction(accountType: String?) {
        trackAction("my-account:details:credit-card-transaction-details", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(accountType: String?) {
        trackAction("my-account:details:credit-card-transaction-details-dont-recognize", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditCardTransactionDetailsMapAction(accountType: String?) {
        trackAction("my-account:details:credit-card-transaction-details-map", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditCardTransactionDetailsPhoneAction(accountType: String?) {
        trackAction("my-account:details:credit-card-transaction-details-phone", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditCardTransactionState(accountType: String?) {
        trackState("my-account:details:credit-card-transaction", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditCardsRedeemWithPointsConfirmationState(accountType: String?) {
        trackState("my-account:details:credit-cards-redeem-with-points-confirmation", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditCardsRedeemWithPointsState(accountType: String?) {
        trackState("my-account:details:credit-cards-redeem-with-points", accountData(accountType))
    }

    fun trackMyAccountDetailsCreditPendingHelpState(accountType: String?) {
        trackState("my-account:details:credit-pending-help", accountData(accountType))
    }

    fun trackMyAccountDetailsCurrentBalanceHelpState(accountType: String?) {
        trackState("my-account:details:current-balance-help", accountData(accountType))
    }

    fun trackMyAccountDetailsGlobalSearchInjection(accountType: String?) {
        trackAction("my-account:details:global-search-injection", accountData(accountType))
    }

    fun trackMyAccountDetailsLastPaymentPostedHelpState(accountType: String?) {
        trackState("my-account:details:last-payment-posted-help", accountData(accountType))
    }

    /**
     * The card lock flow sends one action per button and one state per screen, each with the
     * account type. The address out of date branch has its own state and its own cancel and
     * change-address actions.
     */
    fun trackMyAccountDetailsLockCardAction(accountType: String?) {
        trackAction("my-account:details:lock-card", accountData(accountType))
    }

    fun trackMyAccountDetailsLockConfirmationOkAction(accountType: String?) {
        trackAction("my-account:details:lock-confirmation-ok", accountData(accountType))
    }

    fun trackMyAccountDetailsLockConfirmationUnlockMyCardAction(accountType: String?) {
        trackAction("my-account:details:lock-confirmation-unlock-my-card", accountData(accountType))
    }

    fun trackMyAccountDetailsLockVerificationAddressOutOfDateCancelAction(accountType: String?) {
        trackAction("my-account:details:lock-verification-address-out-of-date-cancel", accountData(accountType))
    }

    fun trackMyAccountDetailsLockVerificationAddressOutOfDateChangeMyAddressAction(accountType: String?) {
        trackAction("my-account:details:lock-verification-address-out-of-date-change-my-address", accountData(accountType))
    }

    fun trackMyAccountDetailsLockVerificationAddressOutOfDateState(accountType: String?) {
        trackState("my-account:details:lock-verification-address-out-of-date", accountData(accountType))
    }

    fun trackMyAccountDetailsLockVerificationCancelAction(accountType: String?) {
        trackAction("my-account:details:lock-verification-cancel", accountData(accountType))
    }

    fun trackMyAccountDetailsLockVerificationLockAction(accountType: String?) {
        trackAction("my-account:details:lock-verification-lock", accountData(accountType))
    }

    fun trackMyAccountDetailsLockVerificationState(accountType: String?) {
        trackState("my-account:details:lock-verification", accountData(accountType))
    }

    fun trackMyAccountDetailsLockedCardAlertState(accountType: String?) {
        trackState("my-account:details:locked-card-alert", accountData(accountType))
    }

    fun trackMyAccountDetailsMoreSearchInjection(accountType: String?) {
        trackAction("my-account:details:more-search-injection", accountData(accountType))
    }

    fun trackMyAccountDetailsPendingTransactionHelpState(accountType: String?) {
        trackState("my-account:details:pending-transaction-help", accountData(accountType))
    }

    fun trackMyAccountDetailsRemittanceDataAction(accountType: String?) {
        trackAction("my-account:details:remittance-data", accountData(accountType))
    }

    /**
     * The replace card screens report which case the client reached (expiring soon, in progress,
     * not eligible, confirmation), each as a state hit.
     */
    fun trackMyAccountDetailsReplaceCardCardExpiringSoonState(accountType: String?) {
        trackState("my-account:details:replace-card-card-expiring-soon", accountData(accountType))
    }

    fun trackMyAccountDetailsReplaceCardConfirmationState(accountType: String?) {
        trackState("my-account:details:replace-card-confirmation", accountData(accountType))
    }

    fun trackMyAccountDetailsReplaceCardReplaceInProgressState(accountType: String?) {
        trackState("my-account:details:replace-card-replace-in-progress", accountData(accountType))
    }

    fun trackMyAccountDetailsReplaceCardReplaceNotEligibleState(accountType: String?) {
        trackState("my-account:details:replace-card-replace-not-eligible", accountData(accountType))
    }

    fun trackMyAccountDetailsReplaceCardVerificationCancelAction(accountType: String?) {
        trackAction("my-account:details:replace-card-verification-cancel", accountData(accountType))
    }

    fun trackMyAccountDetailsReplaceCardVerificationChangeAddressAction(accountType: String?) {
        trackAction("my-account:details:replace-card-verification-change-address", accountData(accountType))
    }

    fun trackMyAccountDetailsReplaceDamagedCardInjection(accountType: String?) {
        trackAction("my-account:details:replace-damaged-card-injection", accountData(accountType))
    }

    fun trackMyAccountDetailsReplaceDamagedCardVerificationState(accountType: String?) {
        trackState("my-account:details:replace-damaged-card-verification", accountData(accountType))
    }

    /**
     * Details and summary are separate states; a screen may send either, each with the account
     * type.
     */
    fun trackMyAccountDetailsState(accountType: String?) {
        trackState("my-account:details", accountData(accountType))
    }

    fun trackMyAccountDetailsStopPayment(accountType: String?) {
        trackAction("my-account:details:stop-payment", accountData(accountType))
    }

    fun trackMyAccountDetailsSummaryState(accountType: String?) {
        trackState("my-account:details:summary", accountData(accountType))
    }

    fun trackMyAccountDetailsViewStatementInjection(accountType: String?) {
        trackAction("my-account:details:view-statement-injection", accountData(accountType))
    }

    fun trackMyAccountMakeAPaymentInjection(accountType: String?) {
        trackAction("my-account:details:make-a-payment-injection", accountData(accountType))
    }

    fun trackMyAccountMakeAPaymentTypeState(accountType: String?) {
        trackState("my-account:details:make-a-payment-type", accountData(accountType))
    }

    /**
     * Each fee or charge transaction type has its own state name, all with the account type.
     */
    fun trackMyAccountTransactionsMonthlyFixedOverdraftFeeState(accountType: String?) {
        trackState("my-account:details:transactions-monthly-fixed-overdraft-fee", accountData(accountType))
    }

    fun trackMyAccountTransactionsNonSufficientFundsState(accountType: String?) {
        trackState("my-account:details:transactions-non-sufficient-funds", accountData(accountType))
    }

    fun trackMyAccountTransactionsOverLimitFeeState(accountType: String?) {
        trackState("my-account:details:transactions-over-limit-fee", accountData(accountType))
    }

    fun trackMyAccountTransactionsOverdraftFeeState(accountType: String?) {
        trackState("my-account:details:transactions-overdraft-fee", accountData(accountType))
    }

    fun trackMyAccountTransactionsPayPerUseOverdraftFeeState(accountType: String?) {
        trackState("my-account:details:transactions-pay-per-use-overdraft-fee", accountData(accountType))
    }

    fun trackMyAccountTransactionsServiceChargeState(accountType: String?) {
        trackState("my-account:details:transactions-service-charge", accountData(accountType))
    }

    fun trackOverdraftLimitHelpState(accountType: String?) {
        trackState("my-account:details:overdraft-limit-help", accountData(accountType))
    }

    /**
     * Carries the offer action instead of the account type; a null action is sent as "".
     */
    fun trackAccountSwpOpenOfferAction(action: String?) {
        trackAction("my-account:details:swp-open-offer", mapOf("offer.action" to action.orEmpty()))
    }

    /** [name]: the full interaction name of the insight tapped. */
    fun trackContextualInsightsClickAction(name: String) {
        // The name is sent exactly as given, with no "my-account:details" prefix and no data, so
        // the caller must pass the complete name.
        trackAction(name)
    }

    /**
     * Adds "account.id", sent as "" when null, next to the account type.
     */
    fun trackMyAccountDetailsCardUnlockedState(accountType: String?, accountId: String?) {
        trackState("my-account:details:card-unlocked", accountData(accountType) + ("account.id" to accountId.orEmpty()))
    }

    /**
     * Same two keys as the card unlocked state, under the lock confirmation name.
     */
    fun trackMyAccountDetailsLockConfirmationState(accountType: String?, accountId: String?) {
        trackState("my-account:details:lock-confirmation", accountData(accountType) + ("account.id" to accountId.orEmpty()))
    }

    /** [tagLine]: the feature highlight that led here, if any. */
    fun trackMyAccountDetailsCreditCardSummaryState(accountType: String?, tagLine: String?) {
        // With no highlight, "highlight.tagline" is still sent, as "".
        trackState("my-account:details:credit-card-summary", accountData(accountType) + ("highlight.tagline" to tagLine.orEmpty()))
    }

    /** [option]: the more-options entry picked, for example "balance-transfer". */
    fun trackMyAccountMoreOptionsAction(accountType: String?, option: String) {
        // The option is put into the name unchanged, not normalized: "balance-transfer" gives
        // "my-account:details:more-options:balance-transfer".
        trackAction("my-account:details:more-options:$option", accountData(accountType))
    }

    fun trackMyAccountPaymentTypeInjection(accountType: String?, paymentType: String?) {
        // The payment type is sent as data ("" when null) rather than put into the name.
        trackAction("my-account:details:payment-type-injection", accountData(accountType) + ("payment.type" to paymentType.orEmpty()))
    }

    /** [infoBannerShown]: whether the summary shows its information banner. */
    fun trackMyAccountMortgageSummaryState(accountType: String?, infoBannerShown: Boolean) {
        // The flag is sent as the text "true" or "false".
        trackState("my-account:details:mortgage-summary", accountData(accountType) + ("banner.shown" to infoBannerShown.toString()))
    }
}
