/*
 * Sends the cash back redemption for an account and turns the answer into a call on the host's
 * Callback. redeemCashBack builds the JSON body and starts the request. The completion reports
 * success only with a parseable remaining balance.
 */
package com.norledex.app.modules.onDemandRedemption

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.requests.GsonRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import java.io.Serializable
import java.math.BigDecimal

/**
 * Redeems cash back of a credit card on demand: the amount goes to the card's balance, and the
 * bank answers with the cash back left.
 */
class OnDemandRedemptionRequestHelper : RequestHelper() {

    /**
     * Implemented by the host; the result is dropped when no callback is found.
     */
    interface Callback {
        fun handleRedeemCashBackSuccess(newCashBackBalance: BigDecimal)

        fun handleRedeemCashBackFailure(problems: Problems?)
    }

    /** The bank's answer: {"newCashBackBalance": "15.00"}. */
    class RedemptionResult(val newCashBackBalance: String? = null) : Serializable

    fun redeemCashBack(accountId: String, amount: BigDecimal, emailAddress: String?) {
        val request = GsonRequest<RedemptionResult>(RequestName.REDEEM_CASH_BACK, RedemptionResult::class.java)
        // The amount goes as plain text, so 1E+2 is sent as "100". The e-mail key is left out when
        // the address is null or blank.
        val body = linkedMapOf<String, Any>("accountId" to accountId, "amount" to amount.toPlainString())
        if (!emailAddress.isNullOrBlank()) body["emailAddress"] = emailAddress
        request.setBodyObject(body)
        makeServiceRequest(request, REQUEST_CODE_REDEEM_CASH_BACK)
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        // Completions of other requests on this helper are ignored.
        if (requestCode != REQUEST_CODE_REDEEM_CASH_BACK) return
        val callback = getCallback(Callback::class.java) ?: return
        val result = response?.result as? RedemptionResult
        val balance = result?.newCashBackBalance?.toBigDecimalOrNull()
        // A success status without a readable balance is still reported as a failure, with
        // whatever problems the response holds, possibly null.
        if (statusCode == Response.STATUS_SUCCESS && balance != null) {
            callback.handleRedeemCashBackSuccess(balance)
        } else {
            callback.handleRedeemCashBackFailure(response?.problems)
        }
    }

    companion object {
        /**
         * Ties the completion to the request it belongs to.
         */
        const val REQUEST_CODE_REDEEM_CASH_BACK = 1070
    }
}
