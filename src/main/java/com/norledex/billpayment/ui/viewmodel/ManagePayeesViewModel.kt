/*
 * Keeps two separate states for the payee screens: the payee list and the payee being edited, each
 * a StateFlow the screens observe. The list is read once through checkPayeeListSize, and read
 * again after a successful save. After a delete, the payee is only removed from the list already
 * held. Picking a payee starts a fresh edit state and loads its recent payments. Actions from the
 * screen reach save, delete, nickname and dismiss through editPayeeUiAction. Every state change
 * goes through updateList or updateEdit, on the io dispatcher for repository calls, and each
 * failure fills the state's error fields so the error dialog shows.
 */
package com.norledex.billpayment.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.R
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.views.screens.managepayee.UiActionType
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The client's payees: the list (read once and again after a change), and editing one payee (its
 * nickname, its recent payments, deleting it).
 */
@HiltViewModel
class ManagePayeesViewModel @Inject constructor(
    private val billPaymentRepository: BillPaymentRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Starts as an empty list that is not loading, so the screen shows nothing until fetchPayees
     * runs.
     */
    private val mutablePayeeListState = MutableStateFlow<ManagePayeesUiState>(ManagePayeesUiState.FetchPayeeListUiLoaded())
    val payeeListState: StateFlow<ManagePayeesUiState> = mutablePayeeListState

    private val mutableEditPayeeState = MutableStateFlow<ManagePayeesUiState>(ManagePayeesUiState.EditPayeeUiLoaded())
    val editPayeeState: StateFlow<ManagePayeesUiState> = mutableEditPayeeState

    /**
     * Set by fetchPayees before its coroutine starts, so a second checkPayeeListSize that comes
     * before the first result does not read the payees again.
     */
    private var payeesRequested = false

    /** Reads the payees the first time the list is shown; later calls keep the list read. */
    fun checkPayeeListSize() {
        if (!payeesRequested) fetchPayees()
    }

    /**
     * Always reads the payees, whatever payeesRequested holds; saving a payee calls it to refresh
     * the list.
     */
    fun fetchPayees() {
        payeesRequested = true
        viewModelScope.launch(dispatchers.io) {
            updateList { it.copy(loading = true) }
            when (val result = billPaymentRepository.fetchPayees()) {
                is Either.Left -> {
                    // The message is looked up before the update, because the update lambda can't
                    // suspend and problemMessage does.
                    val message = problemMessage(result.error)
                    updateList {
                        it.copy(loading = false, displayProblems = true, problems = result.error,
                            errorCode = result.error.code, problemText = message)
                    }
                }
                is Either.Right -> updateList {
                    // A success clears every error field, so an error left by an earlier failed
                    // read disappears with the new list.
                    it.copy(loading = false, payees = result.value, displayProblems = false,
                        problems = null, errorCode = null, problemText = "")
                }
            }
        }
    }

    /** "$125.00" for a last payment amount; empty without one. */
    fun getFormattedLastPaymentAmount(amount: String?): String =
        amount?.toBigDecimalOrNull()?.let { "$" + CurrencyUtils.formatAmount(it) }.orEmpty()

    /** The label over the last payment: its date label, or "No previous payment" without one. */
    fun getFormattedLastPaymentDate(amount: String?, date: String?): String {
        // Only the label depends on the arguments. The date itself is not returned: amount
        // "125.00" with date null gives the no-previous-payment text, and both present gives the
        // last-paid-on label.
        val context = BANKING.applicationContext
        return if (amount.isNullOrEmpty() || date.isNullOrEmpty()) {
            context.getString(R.string.bill_payment_no_previous_payment)
        } else {
            context.getString(R.string.bill_payment_last_paid_on)
        }
    }

    /** Opens the payee for editing and reads its recent payments. */
    fun selectPayeeForEdit(payee: Payee) {
        // Replaces the whole edit state, so the nickname becomes this payee's own nickname, and
        // the saved, deleted and error flags of the previous payee are cleared.
        mutableEditPayeeState.value = ManagePayeesUiState.EditPayeeUiLoaded(payee = payee, loading = true)
        viewModelScope.launch(dispatchers.io) {
            // A failed read is not shown as an error; it leaves an empty list. A success keeps the
            // first RECENT_PAYMENTS in the repository's order, so 5 past payments give the first
            // 3.
            val recent = when (val result = billPaymentRepository.fetchBillPayments(BillPaymentRepository.STATUS_PAST, payee.id)) {
                is Either.Left -> emptyList()
                is Either.Right -> result.value.take(RECENT_PAYMENTS)
            }
            // If another payee was picked while this read ran, the result is dropped, and loading
            // stays for that payee's own read.
            updateEdit { if (it.payee.id != payee.id) it else it.copy(loading = false, recentPaymentTransactions = recent) }
        }
    }

    fun setPayeeNickName(nickname: String) {
        updateEdit { it.copy(nickname = nickname) }
    }

    /**
     * A delete action without a payee does nothing.
     */
    fun editPayeeUiAction(type: UiActionType) {
        when (type) {
            is UiActionType.OnNicknameChanged -> setPayeeNickName(type.nickname)
            UiActionType.OnEditPayeeAction -> updatePayee()
            is UiActionType.OnDeletePayeeAction -> type.payee?.let { deletePayee(it) }
            UiActionType.DismissError -> editPayeeProblemAction(type)
        }
    }

    /**
     * Any type but DismissError is ignored; only the error fields are cleared, and the payee and
     * nickname stay.
     */
    fun editPayeeProblemAction(type: UiActionType) {
        if (type == UiActionType.DismissError) {
            updateEdit { it.copy(displayProblems = false, problems = null, problemText = "") }
        }
    }

    /** The saved or deleted outcome was shown. */
    fun payeeStatusConsumed() {
        updateEdit { it.copy(payeeUpdated = false, payeeDeleted = false) }
    }

    /** Saves the payee being edited with the nickname typed. */
    fun updatePayee() {
        // Works on the state as it is at the call. The empty NO_PAYEE (id "") is never sent.
        val state = mutableEditPayeeState.value as? ManagePayeesUiState.EditPayeeUiLoaded ?: return
        if (state.payee.id.isEmpty()) return
        viewModelScope.launch(dispatchers.io) {
            updateEdit { it.copy(loading = true) }
            // The nickname is trimmed before saving, so "  Hydro " is sent as "Hydro".
            when (val result = billPaymentRepository.updatePayee(state.payee.copy(nickname = state.nickname.trim()))) {
                is Either.Left -> {
                    val message = problemMessage(result.error)
                    updateEdit { it.copy(loading = false, displayProblems = true, problems = result.error, errorCode = result.error.code, problemText = message) }
                }
                is Either.Right -> {
                    // The payee and nickname are replaced by what the repository returned. The
                    // list is then read again so it shows the new nickname.
                    updateEdit { it.copy(loading = false, payee = result.value, nickname = result.value.nickname.orEmpty(), payeeUpdated = true) }
                    fetchPayees()
                }
            }
        }
    }

    fun deletePayee(payee: Payee) = deletePayee(payee.id)

    fun deletePayee(id: String) {
        // An empty id (the NO_PAYEE placeholder) is ignored.
        if (id.isEmpty()) return
        viewModelScope.launch(dispatchers.io) {
            updateEdit { it.copy(loading = true) }
            when (val result = billPaymentRepository.deletePayee(id)) {
                is Either.Left -> {
                    val message = problemMessage(result.error)
                    updateEdit { it.copy(loading = false, displayProblems = true, problems = result.error, errorCode = result.error.code, problemText = message) }
                }
                is Either.Right -> {
                    updateEdit { it.copy(loading = false, payeeDeleted = true) }
                    // Removes the payee from the list already held, without a new read; every
                    // payee with that id goes.
                    updateList { list -> list.copy(payees = list.payees.filterNot { it.id == id }) }
                }
            }
        }
    }

    /** The edit payee's error dialog was closed. */
    fun onDismissEditErrorDialog() = editPayeeProblemAction(UiActionType.DismissError)

    fun onPayeeStatusConsumed() = payeeStatusConsumed()

    /** The payee list's error dialog was closed. */
    fun clearProblems() {
        // Only hides the dialog: problems, errorCode and problemText stay until the next
        // successful read clears them.
        updateList { it.copy(displayProblems = false) }
    }

    /**
     * Without an error code the text is empty, and the repository is not asked.
     */
    private suspend fun problemMessage(problems: Problems): String =
        problems.code?.let { apiErrorsRepository.getErrorMessage(it) }.orEmpty()

    /**
     * MutableStateFlow.update may run change more than once under concurrent updates, so change
     * must only compute a copy. A state of the other variant is replaced by a default list before
     * change runs.
     */
    private fun updateList(change: (ManagePayeesUiState.FetchPayeeListUiLoaded) -> ManagePayeesUiState.FetchPayeeListUiLoaded) {
        mutablePayeeListState.update { state ->
            change(state as? ManagePayeesUiState.FetchPayeeListUiLoaded ?: ManagePayeesUiState.FetchPayeeListUiLoaded())
        }
    }

    /**
     * Same as updateList, for the edit state, falling back to an empty EditPayeeUiLoaded.
     */
    private fun updateEdit(change: (ManagePayeesUiState.EditPayeeUiLoaded) -> ManagePayeesUiState.EditPayeeUiLoaded) {
        mutableEditPayeeState.update { state ->
            change(state as? ManagePayeesUiState.EditPayeeUiLoaded ?: ManagePayeesUiState.EditPayeeUiLoaded())
        }
    }

    private companion object {
        /**
         * The number of past payments kept for the edit screen.
         */
        const val RECENT_PAYMENTS = 3
    }
}
