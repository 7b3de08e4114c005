/*
 * Turns a chosen Payee into an updated Payment. It copies the captured billPayment's singlePayment
 * with the payee's id and hands the copy to onPayeeSelected, but only while the live uiState holds
 * a BillPayment.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.runtime.State
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

class PayeeSelectedLambda(
    val onPayeeSelected: (Payment) -> Unit,
    val billPayment: BillPaymentUiState.BillPayment,
    val uiState: State<BillPaymentUiState>,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Both branches run the same steps, so kind does not change the result.
        when (kind) {
            0 -> {
                // An argument that is not a Payee throws ClassCastException.
                val payee = p1 as Payee
                with(uiState.value) {
                    if (this is BillPaymentUiState.BillPayment) {
                        // The copy starts from the billPayment captured at construction, not from
                        // the current state checked above, so changes made to the state since then
                        // are not carried into it.
                        onPayeeSelected(billPayment.singlePayment.copy(payeeId = payee.id))
                    }
                }
            }
            else -> {
                val p = p1 as Payee
                with(uiState.value) {
                    if (this is BillPaymentUiState.BillPayment) {
                        onPayeeSelected(billPayment.singlePayment.copy(payeeId = p.id))
                    }
                }
            }
        }
    }
}
