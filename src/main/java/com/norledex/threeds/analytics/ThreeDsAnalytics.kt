package com.norledex.threeds.analytics

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.threeds.ui.models.VerificationType
import tracking.AnalyticsTracking

/**
 * Analytics of the 3-D Secure screens: the states shown and the client's actions, under the
 * brand's prefix ([brand]).
 */
class ThreeDsAnalytics(private val brand: String) : AnalyticsTracking() {

    /**
     * A brand "b" and the name "sign-on" give the tracked state "b:3ds:sign-on".
     */
    private fun state(name: String, contextData: Map<String, String> = emptyMap()) =
        trackState("$brand:3ds:$name", contextData)

    private fun action(name: String, contextData: Map<String, String> = emptyMap()) =
        trackAction("$brand:3ds:$name", contextData)

    /**
     * Joins each problem's code with commas, so codes A1 and B2 give "A1,B2". A null code becomes
     * an empty entry, as in "A1,,B2".
     */
    private fun Problems.errorContext(): Map<String, String> =
        mapOf("error.codes" to problems.joinToString(",") { it.code.orEmpty() })

    fun trackSignOnState() = state("sign-on")
    fun trackSignOnSystemErrorState(errorMessage: Problems) = state("sign-on:system-error", errorMessage.errorContext())
    fun trackSignOnPushExpirySystemErrorState() = state("sign-on:request-expired")
    fun trackInvalidCardNumberErrorState() = state("sign-on:card-mismatch")
    /**
     * Sends the verification type's analyticsName under the key "sign-on.type".
     */
    fun trackSuccessfulSignOnAction(verificationType: VerificationType) =
        action("sign-on:success", mapOf("sign-on.type" to verificationType.analyticsName))
    fun trackSavedCardListAction() = action("saved-cards")
    fun trackSavedCardListSelectionAction() = action("saved-cards:select")
    fun trackSavedCardListEditAction() = action("saved-cards:edit")
    fun trackSavedCardListRemoveCardAction() = action("saved-cards:remove")
    fun trackSavedCardUsePasswordInsteadAction() = action("sign-on:use-password")
    /**
     * One method for both directions: true records show-password and false records hide-password.
     */
    fun trackShowPasswordAction(isShowed: Boolean) = action(if (isShowed) "sign-on:show-password" else "sign-on:hide-password")
    fun trackCancelRequestAction() = action("sign-on:cancel")
    fun trackTransactionDetailsState() = state("transaction-details")
    fun trackTransactionDetailsRejectAction() = action("transaction-details:reject")
    fun trackTransactionDetailsRejectCancelAction() = action("transaction-details:reject-confirm")
    fun trackTransactionTimeoutErrorState() = state("transaction-details:request-expired")
    fun trackTransactionSystemErrorState(errorMessage: Problems) = state("transaction-details:system-error", errorMessage.errorContext())
    fun trackConfirmationVerifiedState() = state("confirmation:verified")
    fun trackConfirmationRejectState() = state("confirmation:rejected")
    fun trackConfirmationFailedState(errorMessage: Problems) = state("confirmation:failed", errorMessage.errorContext())
}
