/*
 * Sends send-money hits under "etransfer:send-money:", covering the verification, confirmation and
 * exit-popup pages and the exit action. Each sends a fixed name with no data map.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransfer
import tracking.AnalyticsTracking

/** Send money: verification, confirmation and leaving the flow. */
class RallarenSendMoneyAnalyticsTracking : AnalyticsTracking() {

    fun trackRallarenSendMoneyConfirmationState(transfer: EmtTransfer, recipient: EmtRecipient) {
        trackState("etransfer:send-money:rallaren-send-money-confirmation")
    }

    /**
     * The exit is sent as an action, apart from the popup page state below.
     */
    fun trackRallarenSendMoneyExitAction() {
        trackAction("etransfer:send-money:rallaren-send-money-exit")
    }

    fun trackRallarenSendMoneyExitPopupState() {
        trackState("etransfer:send-money:rallaren-send-money-exit-popup")
    }

    fun trackRallarenSendMoneyVerificationState(recipient: EmtRecipient) {
        trackState("etransfer:send-money:rallaren-send-money-verification")
    }
}
