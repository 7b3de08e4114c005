/*
 * Sends e-Transfer history hits under "etransfer:status:" through the inherited trackState. The
 * readdress, reclaim and stop-transfer flows each have their own pages, and so does the
 * stop-request flow. Most pages send only a fixed name. The details page adds the tab code. The
 * status, request-status and reminder-sent pages add whether the transaction is a stop. The
 * reminder-sent page also adds the transfer type. No state is kept between calls.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.ebanking.models.EmtTransfer
import tracking.AnalyticsTracking

/** e-Transfer history: the status lists and details, and the stop, reclaim, readdress and reminder flows. */
class RallarenStatusAnalyticsTracking : AnalyticsTracking() {

    /**
     * tabCode is sent exactly as given, with no empty-string fallback.
     */
    fun trackRallarenDetailsState(tabCode: String) {
        trackState("etransfer:status:rallaren-details", mapOf("digitaldata.etransfer.tabCode" to tabCode))
    }

    fun trackRallarenReaddressConfirmationState() {
        trackState("etransfer:status:rallaren-readdress-confirmation")
    }

    fun trackRallarenReaddressTransferDetailsState() {
        trackState("etransfer:status:rallaren-readdress-transfer-details")
    }

    fun trackRallarenReaddressVerificationState() {
        trackState("etransfer:status:rallaren-readdress-verification")
    }

    fun trackRallarenReceivedStatusState() {
        trackState("etransfer:status:rallaren-received-status")
    }

    fun trackRallarenReclaimConfirmationState(transfer: EmtTransfer) {
        trackState("etransfer:status:rallaren-reclaim-confirmation")
    }

    fun trackRallarenReclaimTransferDetailsState() {
        trackState("etransfer:status:rallaren-reclaim-transfer-details")
    }

    fun trackRallarenReclaimVerificationState() {
        trackState("etransfer:status:rallaren-reclaim-verification")
    }

    /**
     * Sent as "true" or "false" under "digitaldata.etransfer.isStopTransaction", the same key the
     * status and reminder-sent pages use.
     */
    fun trackRallarenRequestStatusState(isStopTransaction: Boolean) {
        trackState("etransfer:status:rallaren-request-status", mapOf("digitaldata.etransfer.isStopTransaction" to isStopTransaction.toString()))
    }

    /**
     * Both fields go in one map. transferType can be any type, so its toString text is sent, and
     * null becomes ""; for example (true, null) sends {"…isStopTransaction": "true",
     * "…transferType": ""}.
     */
    fun trackRallarenSendMoneyReminderSentState(isStopTransaction: Boolean, transferType: Any?) {
        trackState("etransfer:status:rallaren-send-money-reminder-sent", mapOf("digitaldata.etransfer.isStopTransaction" to isStopTransaction.toString(), "digitaldata.etransfer.transferType" to (transferType?.toString() ?: "")))
    }

    /**
     * Sends the same stop flag as the request-status page, under its own page name.
     */
    fun trackRallarenStatusState(isStopTransaction: Boolean) {
        trackState("etransfer:status:rallaren-status", mapOf("digitaldata.etransfer.isStopTransaction" to isStopTransaction.toString()))
    }

    fun trackRallarenStopRequestConfirmationState() {
        trackState("etransfer:status:rallaren-stop-request-confirmation")
    }

    fun trackRallarenStopRequestVerificationState() {
        trackState("etransfer:status:rallaren-stop-request-verification")
    }

    fun trackRallarenStopTransferConfirmationState(transfer: EmtTransfer) {
        trackState("etransfer:status:rallaren-stop-transfer-confirmation")
    }

    /**
     * The stop-transfer flow has the most pages here: select account, terms and conditions,
     * verification and confirmation.
     */
    fun trackRallarenStopTransferSelectAccountState() {
        trackState("etransfer:status:rallaren-stop-transfer-select-account")
    }

    fun trackRallarenStopTransferTermsAndConditionState() {
        trackState("etransfer:status:rallaren-stop-transfer-terms-and-condition")
    }

    fun trackRallarenStopTransferVerificationState() {
        trackState("etransfer:status:rallaren-stop-transfer-verification")
    }
}
