/*
 * Builds an updated copy of the captured billPayment's singlePayment from a selection and passes
 * it to onSelected. Kinds 0 and 1 set accountToken to the Account's id, and any other kind sets
 * payeeId.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.ebanking.models.Account

class SinglePaymentUpdateLambda(
    val onSelected: (Payment) -> Unit,
    val billPayment: BillPaymentUiState.BillPayment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // In the else branch, a null payee sets payeeId to null.
        when (kind) {
            0 -> onSelected(billPayment.singlePayment.copy(accountToken = (p1 as Account).id))
            1 -> onSelected(billPayment.singlePayment.copy(accountToken = (p1 as Account).id))
            else -> onSelected(billPayment.singlePayment.copy(payeeId = (p1 as Payee?)?.id))
        }
    }
}
