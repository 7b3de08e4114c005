package com.norledex.billpayment.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.R
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.Payment
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.offers.OffersRepository
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Paying bills: one payment or several at once, from an account that may pay bills to one of the
 * client's payees. The form is checked before the client confirms, then the payments are sent and
 * the bank's answer (or the problems) shown.
 */
@HiltViewModel
class BillPaymentViewModel @Inject constructor(
    @Named("warmCardStatus") private val warmCardStatus: Boolean,
    @Named("brandProvider") private val isCibcBrand: Boolean,
    private val billPaymentRepository: BillPaymentRepository,
    private val accountsRepository: AccountsRepository,
    private val offersRepository: OffersRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<BillPaymentUiState>(BillPaymentUiState.BillPayment())
    val billPaymentUiState: StateFlow<BillPaymentUiState> = mutableUiState

    init {
        loadAccounts()
        fetchPayees()
    }

    /** The accounts that may pay bills, from the client's accounts. */
    private fun loadAccounts() {
        viewModelScope.launch(dispatchers.io) {
            accountsRepository.fetchAccounts(false)
            accountsRepository.accounts.collect { result ->
                when (result) {
                    is Either.Right -> update { state ->
                        state.copy(accounts = result.value.accountsList.filter { it.hasCapability(Capabilities.PAY_BILL) })
                    }
                    is Either.Left -> showProblems(result.error)
                }
            }
        }
    }

    fun fetchPayees() {
        viewModelScope.launch(dispatchers.io) {
            update { it.copy(loading = true) }
            when (val result = billPaymentRepository.fetchPayees()) {
                is Either.Right -> update { it.copy(loading = false, payees = result.value) }
                is Either.Left -> showProblems(result.error)
            }
        }
    }

    /** A warm card client (a card without banking accounts) can't pay bills. */
    fun checkWarmCardStatus() {
        update { it.copy(invalidBillPayment = warmCardStatus) }
    }

    /** The account the form opens with (from the screen that started the payment), or none. */
    fun updatePreselectedFromAccount(account: Account?) {
        update { state ->
            state.copy(
                preSelectedFromAccount = account,
                singlePayment = if (account != null) state.singlePayment.copy(accountToken = account.id) else state.singlePayment,
            )
        }
    }

    fun updateSinglePayment(payment: Payment) {
        update { state ->
            state.copy(
                singlePayment = payment,
                selectedPayee = state.payees.firstOrNull { it.id == payment.payeeId } ?: state.selectedPayee,
            )
        }
    }

    fun updateAmount(amount: String?) {
        setAmount(amount.orEmpty())
    }

    /** The amount of the single payment, as the tablet forms' amount field gives it. */
    fun updateAmount(amount: BigDecimal) = setAmount(amount.toPlainString())

    /** The amount typed in the row at [position] of the several payments (their amount field). */
    fun onPayeeSelected(position: Int, amount: BigDecimal) = setAmount(position, amount.toPlainString())

    /** The amount of the single payment, as typed (cleansed of grouping and currency signs). */
    fun setAmount(amount: String) {
        update { it.copy(singlePayment = it.singlePayment.copy(amount = CurrencyUtils.cleanseAmountString(amount))) }
    }

    /** The amount of the payment in the row at [position] of the list of several. */
    fun setAmount(position: Int, amount: String) {
        update { state ->
            state.copy(multipleBillPaymentList = state.multipleBillPaymentList.orEmpty().map {
                if (it.first == position) position to it.second.copy(amount = CurrencyUtils.cleanseAmountString(amount)) else it
            })
        }
    }

    /** Adds an empty payment row (from the preselected account) to the list of several. */
    fun addPaymentForMultipleBillPayment() {
        update { state ->
            val list = state.multipleBillPaymentList.orEmpty()
            val nextIndex = (list.maxOfOrNull { it.first } ?: -1) + 1
            state.copy(multipleBillPaymentList = list + (nextIndex to newPayment(state.preSelectedFromAccount?.id)))
        }
    }

    fun updateMultipleBillPaymentListRow(position: Int, payment: Payment) {
        update { state ->
            state.copy(multipleBillPaymentList = state.multipleBillPaymentList.orEmpty().map { if (it.first == position) position to payment else it })
        }
    }

    fun deleteMultipleBillPaymentListRow(position: Int, payment: Payment) {
        update { state ->
            state.copy(multipleBillPaymentList = state.multipleBillPaymentList.orEmpty().filterNot { it.first == position })
        }
    }

    /** Checks the single payment; a complete one opens the check dialog with its summary. */
    fun verifySinglePayment(locale: String) {
        val state = current()
        val payment = state.singlePayment
        val problem = formProblem(payment)
        if (problem != null) {
            showFormProblem(problem)
            return
        }
        val payeeName = state.payees.firstOrNull { it.id == payment.payeeId }?.let { it.nickname ?: it.name }.orEmpty()
        val accountName = state.accounts.firstOrNull { it.id == payment.fromAccountId }?.displayName.orEmpty()
        val amount = CurrencyUtils.formatCurrency(payment.amount)
        update {
            it.copy(
                displayValidation = true,
                verifiedPaymentList = listOf(payment),
                verifiedPaymentMessage = StringResource(R.string.bill_payment_verification_message, amount, payeeName, accountName),
            )
        }
    }

    /** Checks every payment of the list; a complete list opens the check dialog. */
    fun verifyPayments() {
        val payments = current().multipleBillPaymentList.orEmpty().map { it.second }
        if (payments.isEmpty()) {
            showFormProblem(R.string.bill_payment_error_payee_required)
            return
        }
        payments.firstNotNullOfOrNull { formProblem(it) }?.let {
            showFormProblem(it)
            return
        }
        val total = payments.fold(BigDecimal.ZERO) { sum, payment -> sum + (payment.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
        update {
            it.copy(
                displayValidation = true,
                verifiedPaymentList = payments,
                verifiedPaymentMessage = StringResource(R.string.bill_payment_verification_message_multiple, payments.size, CurrencyUtils.formatCurrency(total)),
            )
        }
    }

    /** Sends the checked payments; the bank's answer replaces them, or the problems show. */
    fun sendPayments() {
        val payments = current().verifiedPaymentList.orEmpty()
        if (payments.isEmpty()) return
        update { it.copy(loading = true, displayValidation = false) }
        viewModelScope.launch(dispatchers.io) {
            when (val result = billPaymentRepository.sendPayments(payments)) {
                is Either.Right -> {
                    update { it.copy(loading = false, confirmedPaymentList = result.value, fetchTransactionComplete = false) }
                    fetchConfirmedTransactions(result.value.firstOrNull()?.payeeId)
                }
                is Either.Left -> showProblems(result.error)
            }
        }
    }

    /**
     * Asks the bank for the upcoming bill payments to the payee just paid (the confirmation's
     * cancel link reads the first); the confirmation shows once the answer, or its failure, came.
     */
    private suspend fun fetchConfirmedTransactions(payeeId: String?) {
        val transactions = when (val result = billPaymentRepository.fetchBillPayments(BillPaymentRepository.STATUS_UPCOMING, payeeId)) {
            is Either.Right -> BillPaymentUiState.BillPaymentTransactions(result.value)
            is Either.Left -> null
        }
        update { it.copy(billPaymentTransactions = transactions, fetchTransactionComplete = true) }
    }

    /** The account the form opens with when paying a bill from an account's screen. */
    fun setPreSelectedFromAccount(account: Account?) = updatePreselectedFromAccount(account)

    fun onUpdatePayment(payment: Payment) = updateSinglePayment(payment)

    /** The amount field of the form. */
    fun onAmountChanged(amount: BigDecimal) {
        update { it.copy(singlePayment = it.singlePayment.copy(amount = amount.toPlainString())) }
    }

    fun onAddRow() = addPaymentForMultipleBillPayment()

    fun onUpdateMultiplePayment(row: Pair<Int, Payment>) = updateMultipleBillPaymentListRow(row.first, row.second)

    fun deleteMultiplePayment(row: Pair<Int, Payment>) = deleteMultipleBillPaymentListRow(row.first, row.second)

    fun onDismissErrorDialog() = dismissErrorDialog()

    /**
     * The form's Next: the list of several payments, when there is one, else the single payment is
     * checked; a complete one opens the check dialog, else the form's problem shows (the form's
     * own view of its fields, [areFormFieldsValid], doesn't spare the check).
     */
    fun onVerifyPayments(areFormFieldsValid: Boolean) {
        if (!current().multipleBillPaymentList.isNullOrEmpty()) verifyPayments()
        else verifySinglePayment(java.util.Locale.getDefault().language)
    }

    fun onDismissVerification() = dismissValidationDialog()

    /** The client confirmed the check dialog: the payments go to the bank. */
    fun onConfirmPayment() = sendPayments()

    /** The confirmation was closed: the form starts again. */
    fun onDismissConfirmation() = reset()

    /** Back to an empty form (the accounts and payees stay). */
    fun reset() {
        update { state ->
            BillPaymentUiState.BillPayment(
                accounts = state.accounts,
                payees = state.payees,
                preSelectedFromAccount = state.preSelectedFromAccount,
                singlePayment = newPayment(state.preSelectedFromAccount?.id),
                invalidBillPayment = state.invalidBillPayment,
            )
        }
    }

    fun setAnalyticsSent(sent: Boolean) {
        update { it.copy(formVerificationAnalyticsSent = sent) }
    }

    fun setAddPayeeDialogVisible(visible: Boolean) {
        update { it.copy(addPayeeDialogVisible = visible) }
    }

    fun setPayeeDialogueState(visible: Boolean) {
        update { it.copy(payeeDialogueVisible = visible) }
    }

    fun dismissErrorDialog() {
        resetProblems()
    }

    fun dismissValidationDialog() {
        update { it.copy(displayValidation = false) }
    }

    fun resetProblems() {
        update { it.copy(displayProblems = false, problems = "", problemText = "", problemsMessage = "") }
    }

    /** The problems dialog was closed: it is laid out again on the next problem. */
    fun resetProblemsDialogLayout() {
        update { it.copy(displayProblems = false) }
    }

    fun clearProblems() {
        resetProblems()
    }

    private fun formProblem(payment: Payment): Int? = when {
        payment.payeeId.isNullOrEmpty() -> R.string.bill_payment_error_payee_required
        payment.fromAccountId.isNullOrEmpty() -> R.string.bill_payment_error_account_required
        (payment.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) <= BigDecimal.ZERO -> R.string.bill_payment_error_amount_required
        else -> null
    }

    private fun showFormProblem(messageId: Int) {
        val message = BANKING.getApplicationContext().getString(messageId)
        update { it.copy(displayProblems = true, problemText = message, problemsMessage = message) }
    }

    private suspend fun showProblems(problems: Problems) {
        val message = problems.code?.let { apiErrorsRepository.getErrorMessage(it) }.orEmpty()
        update { it.copy(loading = false, displayProblems = true, problems = message, problemsMessage = message) }
    }

    private fun current(): BillPaymentUiState.BillPayment =
        mutableUiState.value as? BillPaymentUiState.BillPayment ?: BillPaymentUiState.BillPayment()

    private fun update(change: (BillPaymentUiState.BillPayment) -> BillPaymentUiState.BillPayment) {
        mutableUiState.update { state -> change(state as? BillPaymentUiState.BillPayment ?: BillPaymentUiState.BillPayment()) }
    }

    companion object {
        /** A one-time payment today, from the account given (if any), to no payee yet. */
        fun newPayment(accountId: String? = null): Payment = Payment(
            accountToken = accountId,
            payeeToken = null,
            frequency = Frequency.ONCE.code,
            startDate = DateUtils.formatDate(Date(), DateUtils.ISO_DATE),
            stopCondition = StopCondition.NEVER.code,
        )
    }
}
