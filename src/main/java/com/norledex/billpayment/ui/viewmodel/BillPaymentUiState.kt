package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import com.norledex.tools.basic.resources.StringResource

/** The pay-a-bill screens. */
sealed interface BillPaymentUiState {

    /** Whether the form names a payee, an account and an amount above zero. */
    fun isFormsValid(): Boolean {
        val payment = (this as? BillPayment)?.singlePayment ?: return false
        return !payment.payeeId.isNullOrEmpty() && !payment.fromAccountId.isNullOrEmpty() &&
            (payment.amount?.toBigDecimalOrNull()?.signum() ?: 0) > 0
    }

    /**
     * The bill payment form: the accounts the client may pay from and the payees, the single
     * payment (or the list of several, each with its row index) being filled in, the check shown
     * before sending ([displayValidation] with [verifiedPaymentMessage] / [verifiedPaymentList]),
     * the payments the bank confirmed, and the problems met ([displayProblems] with
     * [problemsMessage]; [problems] is the message of a failed service call, [problemText] the
     * one of a form check). A warm card client (a card without banking accounts) can't pay bills:
     * [invalidBillPayment].
     */
    data class BillPayment(
        val loading: Boolean = false,
        val accounts: List<Account> = emptyList(),
        val payees: List<Payee> = emptyList(),
        val selectedPayee: Payee? = null,
        val preSelectedFromAccount: Account? = null,
        val singlePayment: Payment = BillPaymentViewModel.newPayment(),
        val multipleBillPaymentList: List<Pair<Int, Payment>>? = null,
        val verifiedPaymentList: List<Payment>? = null,
        val verifiedPaymentMessage: StringResource? = null,
        val confirmedPayments: List<Payment>? = null,
        val displayValidation: Boolean = false,
        val displayProblems: Boolean = false,
        val problems: String = "",
        val problemText: String = "",
        val problemsMessage: String = "",
        val invalidBillPayment: Boolean = false,
        val formVerificationAnalyticsSent: Boolean = false,
        val addPayeeDialogVisible: Boolean = false,
        val payeeDialogueVisible: Boolean = false,
    ) : BillPaymentUiState
}
