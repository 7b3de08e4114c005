/*
 * Sends request-money hits under "etransfer:request-money:", covering the details, verification,
 * confirmation and exit-popup pages and the exit action. Every hit is a fixed name with no data
 * map.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer
import tracking.AnalyticsTracking

/** Request money: details, verification, confirmation and leaving the flow. */
class RallarenRequestMoneyAnalyticsTracking : AnalyticsTracking() {

    fun trackRallarenRequestMoneyConfirmationState(transfer: EmtRequestMoneyTransfer) {
        trackState("etransfer:request-money:rallaren-request-money-confirmation")
    }

    fun trackRallarenRequestMoneyDetailsState() {
        trackState("etransfer:request-money:rallaren-request-money-details")
    }

    /**
     * The exit is an action, while the popup just below is a separate page state.
     */
    fun trackRallarenRequestMoneyExitAction() {
        trackAction("etransfer:request-money:rallaren-request-money-exit")
    }

    fun trackRallarenRequestMoneyExitPopupState() {
        trackState("etransfer:request-money:rallaren-request-money-exit-popup")
    }

    fun trackRallarenRequestMoneyVerificationState() {
        trackState("etransfer:request-money:rallaren-request-money-verification")
    }
}
