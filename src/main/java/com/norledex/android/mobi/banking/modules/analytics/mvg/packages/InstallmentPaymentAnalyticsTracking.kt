package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the credit card installment payment screens: the plan options, confirmation, my plans,
 * eligible transactions and plan cancellation pages, and the entry points into them.
 */
class InstallmentPaymentAnalyticsTracking : AnalyticsTracking() {

    fun trackInstallmentPaymentDetailsState() = trackState(STATE_PREFIX + "details")

    fun trackInstallmentPaymentConfirmationState() = trackState(STATE_PREFIX + "confirmation")

    fun trackInstallmentPaymentMyPlansState() = trackState(STATE_PREFIX + "my-plans")

    fun trackInstallmentPaymentEligibleTransactionsState() = trackState(STATE_PREFIX + "eligible-transactions")

    fun trackInstallmentPaymentCancelPlanDetailsState() = trackState(STATE_PREFIX + "cancel-plan:details")

    fun trackInstallmentPaymentCancelVerificationState() = trackState(STATE_PREFIX + "cancel-plan:verification")

    fun trackInstallmentPaymentCancelConfirmationState() = trackState(STATE_PREFIX + "cancel-plan:confirmation")

    fun trackInstallmentPaymentRefundFailAlertState() = trackState(STATE_PREFIX + "refund-fail-alert")

    fun trackInstallmentPaymentRefundCallUsNowAction() = trackAction(ACTION_PREFIX + "refund:call-us-now")

    fun trackInstallmentPaymentRefundCallUsNowAlertAction() = trackAction(ACTION_PREFIX + "refund-fail-alert:call-us-now")

    /** The merchant offered no plan for the transaction. */
    fun trackInstallmentPaymentNoPaymentPlan() = trackState(STATE_PREFIX + "no-payment-plan")

    /** Entered from the account summary. */
    fun trackInstallmentPaymentAccountSummaryInjection() = trackAction(ACTION_PREFIX + "account-summary", INJECTION)

    /** Entered from the merchant hub. */
    fun trackInstallmentPaymentMerchantHubInjection() = trackAction(ACTION_PREFIX + "merchant-hub", INJECTION)

    /** Opened on a transaction already chosen for a plan. */
    fun trackPrecheckedTransactionInstallmentLaunch() = trackAction(ACTION_PREFIX + "prechecked-transaction", INJECTION)

    private companion object {
        const val STATE_PREFIX = "cibc:olb:accounts:credit-card:installment-payment:"
        const val ACTION_PREFIX = "installment-payment:"
        val INJECTION = mapOf("interaction.type" to "injection")
    }
}
