package com.norledex.billpayment.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee

/** The payee screens: the payee list, and the payee being edited. */
sealed interface ManagePayeesUiState {

    val loading: Boolean

    /**
     * The client's payees. When reading them failed, [displayProblems] asks for the error dialog
     * with [problemText]; [errorCode] is the code of the failure.
     */
    data class FetchPayeeListUiLoaded(
        override val loading: Boolean = false,
        val payees: List<Payee> = emptyList(),
        val displayProblems: Boolean = false,
        val problems: Problems? = null,
        val errorCode: String? = null,
        val problemText: String = ""
    ) : ManagePayeesUiState

    /**
     * The payee being edited (an empty payee, id "", until one is chosen), the nickname typed,
     * its recent payments, and the outcome of saving or deleting it.
     */
    data class EditPayeeUiLoaded(
        override val loading: Boolean = false,
        val payee: Payee = NO_PAYEE,
        val nickname: String = payee.nickname.orEmpty(),
        val recentPaymentTransactions: List<BillPaymentTransaction>? = null,
        val displayProblems: Boolean = false,
        val problems: Problems? = null,
        val errorCode: String? = null,
        val problemText: String = "",
        val payeeUpdated: Boolean = false,
        val payeeDeleted: Boolean = false
    ) : ManagePayeesUiState

    companion object {
        /** No payee chosen yet. */
        val NO_PAYEE = Payee(id = "")
    }
}
