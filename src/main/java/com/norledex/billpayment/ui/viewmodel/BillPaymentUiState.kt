package com.norledex.billpayment.ui.viewmodel

import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.tools.basic.resources.StringResource

/** The pay-a-bill screens. */
sealed interface BillPaymentUiState {

    /** Whether a call to the bank is under way (the screens show their loading state). */
    val loading: Boolean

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
     * [invalidBillPayment]. Once the bank took the payments ([confirmedPaymentList]), its upcoming
     * bill payments to the payee are asked for ([billPaymentTransactions]);
     * [fetchTransactionComplete] tells that answer (or its failure) came.
     */
    data class BillPayment(
        override val loading: Boolean = false,
        val accounts: List<Account> = emptyList(),
        val payees: List<Payee> = emptyList(),
        val selectedPayee: Payee? = null,
        val preSelectedFromAccount: Account? = null,
        val singlePayment: Payment = BillPaymentViewModel.newPayment(),
        val multipleBillPaymentList: List<Pair<Int, Payment>>? = null,
        val verifiedPaymentList: List<Payment>? = null,
        val verifiedPaymentMessage: StringResource? = null,
        val confirmedPaymentList: List<Payment>? = null,
        val fetchTransactionComplete: Boolean = false,
        val billPaymentTransactions: BillPaymentTransactions? = null,
        val offerToShow: Offer? = null,
        val displayValidation: Boolean = false,
        val displayProblems: Boolean = false,
        val problems: String = "",
        val problemText: String = "",
        val problemsMessage: String = "",
        val invalidBillPayment: Boolean = false,
        val formVerificationAnalyticsSent: Boolean = false,
        val addPayeeDialogVisible: Boolean = false,
        val payeeDialogueVisible: Boolean = false,
    ) : BillPaymentUiState {
        /** Whether the first confirmed payment is dated after today (a future-dated payment). */
        fun isFutureDatePaymentValid(): Boolean {
            val date = confirmedPaymentList?.firstOrNull()?.startDate ?: return false
            return runCatching { java.time.LocalDate.parse(date.take(10)).isAfter(java.time.LocalDate.now()) }
                .getOrDefault(false)
        }
    }

    /** The bank's bill payments asked for after a payment was taken. */
    data class BillPaymentTransactions(val billPaymentTransactions: List<BillPaymentTransaction>? = null)
}
