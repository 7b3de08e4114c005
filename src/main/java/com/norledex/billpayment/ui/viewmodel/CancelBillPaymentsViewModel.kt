package com.norledex.billpayment.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Cancelling a bill payment: the client's upcoming payments, the payment picked, the verification
 * dialog (and whether the payment is past the day's cut-off, when it can no longer be cancelled)
 * and the cancel result.
 */
@HiltViewModel
class CancelBillPaymentsViewModel @Inject constructor(
    @Named("allPayee") private val allPayee: String,
    private val billPaymentRepository: BillPaymentRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val accountsRepository: AccountsRepository,
) : ViewModel() {

    data class UiState(
        val loading: Boolean = false,
        val allPayeeLabel: String = "",
        val transactions: List<BillPaymentTransaction> = emptyList(),
        val selectedTransaction: BillPaymentTransaction? = null,
        val displayValidation: Boolean = false,
        val outSideCutOffTime: Boolean = false,
        val cancelButtonDisabled: Boolean = false,
        val billPaymentCanceledSuccessfully: Boolean = false,
        val problems: Problems? = null,
    )

    private val mutableUiState = MutableStateFlow(UiState(allPayeeLabel = allPayee))
    val uiState: StateFlow<UiState> = mutableUiState

    /** Reads the client's upcoming bill payments, of one payee or (without one) of all. */
    fun fetchUpcomingPayments(payeeId: String? = null) {
        mutableUiState.update { it.copy(loading = true) }
        viewModelScope.launch(dispatcher.io) {
            when (val result = billPaymentRepository.fetchBillPayments(BillPaymentRepository.STATUS_UPCOMING, payeeId)) {
                is Either.Right -> mutableUiState.update { it.copy(loading = false, transactions = result.value) }
                is Either.Left -> mutableUiState.update { it.copy(loading = false, problems = result.error) }
            }
        }
    }

    /** The client picked the payment to cancel. */
    fun selectTransaction(transaction: BillPaymentTransaction) {
        mutableUiState.update {
            it.copy(selectedTransaction = transaction, billPaymentCanceledSuccessfully = false, outSideCutOffTime = false)
        }
    }

    /**
     * The client asked to cancel: the verification dialog opens (for the given payment, else the
     * one picked), with the cut-off flag the last cancel attempt left.
     */
    fun verifyOutsideCutoffTime(transaction: BillPaymentTransaction? = null) {
        mutableUiState.update {
            it.copy(
                selectedTransaction = transaction ?: it.selectedTransaction,
                displayValidation = true,
            )
        }
    }

    /**
     * Cancels the picked payment. A payment past the day's cut-off (error 0059) can no longer be
     * cancelled: the dialog then says so.
     */
    fun cancelBillPayment() {
        val transactionId = mutableUiState.value.selectedTransaction?.transactionId
        if (transactionId.isNullOrEmpty()) {
            mutableUiState.update { it.copy(displayValidation = false, problems = Problems.GENERIC_ERROR) }
            return
        }
        mutableUiState.update { it.copy(loading = true) }
        viewModelScope.launch(dispatcher.io) {
            when (val result = billPaymentRepository.cancelBillPayment(transactionId)) {
                is Either.Right -> mutableUiState.update {
                    it.copy(loading = false, displayValidation = false, billPaymentCanceledSuccessfully = true)
                }
                is Either.Left -> mutableUiState.update {
                    if (result.error.hasErrorCode(CUTOFF_ERROR_CODE)) {
                        it.copy(loading = false, outSideCutOffTime = true)
                    } else {
                        it.copy(loading = false, displayValidation = false, problems = result.error)
                    }
                }
            }
        }
    }

    /** The client chose not to cancel: the dialog closes and the cancel button is disabled. */
    fun disableCancelButton(transaction: BillPaymentTransaction) {
        mutableUiState.update {
            it.copy(selectedTransaction = transaction, displayValidation = false, cancelButtonDisabled = true)
        }
    }

    fun clearProblems() {
        mutableUiState.update { it.copy(problems = null) }
    }

    /** A yyyy-MM-dd date as the client's language shows it ("Jan 5, 2026" / "5 janv. 2026"). */
    fun convertDate(date: String?): String =
        if (date.isNullOrEmpty()) "" else DateUtils.convertDate(date, DateUtils.ISO_DATE, DateUtils.getShortFormat())

    /** A yyyy-MM-dd date in English ("Jan 5, 2026"). */
    fun convertEnglishDate(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        val parsed = DateUtils.convertDate(date, DateUtils.ISO_DATE) ?: return ""
        return SimpleDateFormat(ENGLISH_FORMAT, Locale.ENGLISH).format(parsed)
    }

    companion object {
        /** The payment is past the day's cut-off time. */
        const val CUTOFF_ERROR_CODE = "0059"
        const val ENGLISH_FORMAT = "MMM d, yyyy"
    }
}
