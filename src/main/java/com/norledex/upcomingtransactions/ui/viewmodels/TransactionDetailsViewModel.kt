package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.service.UpcomingTransactionsService
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsTransactionUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The selected scheduled transaction and its cancellation, shared by the details, delete and
 * confirmation screens of the upcoming transactions activity.
 */
class TransactionDetailsViewModel(
    private val service: UpcomingTransactionsService,
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    private val analyticsTracking: UpcomingTransactionAnalyticsTracking = UpcomingTransactionAnalyticsTracking()
) : ViewModel() {

    /** The outcome of a cancel, with its analytics hit to send once it is handled. */
    sealed class DeleteEvent {
        abstract val analyticsTracking: () -> Unit

        data class Success(override val analyticsTracking: () -> Unit) : DeleteEvent()

        data class Failure(
            override val analyticsTracking: () -> Unit,
            val problem: Problems?,
            val isPendingSchedulingRetry: Boolean,
            val category: TransactionCategory?
        ) : DeleteEvent()
    }

    /** The transaction shown, as chosen on the list. */
    var selectedTransaction: UpcomingTransaction? = null
        set(value) {
            field = value
            mutableUi.value = TransactionDetailsTransactionUi.ScheduledTransaction
        }

    private val mutableUi = MutableStateFlow<TransactionDetailsTransactionUi>(TransactionDetailsTransactionUi.ScheduledTransaction)
    val transactionDetailsTransactionUi: StateFlow<TransactionDetailsTransactionUi> = mutableUi

    private val mutableDeleteEvent = MutableStateFlow<DeleteEvent?>(null)

    /** The outcome of the last cancel; null until there is one, and again once it was handled. */
    val deleteEvent: StateFlow<DeleteEvent?> = mutableDeleteEvent

    private var pendingRetries = 0

    /**
     * Reads the client's scheduled transactions again and selects the one with the id, for when
     * the list's copy can't be had; none found leaves nothing selected.
     */
    fun load(transactionId: String) {
        mutableUi.value = TransactionDetailsTransactionUi.Loading
        viewModelScope.launch(dispatcherProvider.io) {
            val found = listOf(service.getUpcomingBills(), service.getUpcomingTransfers(), service.getUpcomingEtransfers())
                .flatMap { (it as? Either.Right)?.value.orEmpty() }
                .firstOrNull { it.id == transactionId }
            selectedTransaction = found
        }
    }

    /** Cancels the selected transaction. */
    fun deleteTransaction() {
        val transaction = selectedTransaction ?: return
        viewModelScope.launch(dispatcherProvider.io) {
            mutableUi.value = TransactionDetailsTransactionUi.Loading
            val categoryName = categoryName(transaction.category)
            when (val result = service.cancel(transaction)) {
                is Either.Right -> {
                    pendingRetries = 0
                    mutableUi.value = TransactionDetailsTransactionUi.Cancelled
                    mutableDeleteEvent.value = DeleteEvent.Success {
                        analyticsTracking.trackAllCategoryCancelConfirmation(categoryName)
                    }
                }
                is Either.Left -> {
                    val pending = result.error.hasErrorCode(ERROR_PENDING_SCHEDULING) && pendingRetries < MAX_PENDING_RETRIES
                    mutableUi.value = if (pending) {
                        TransactionDetailsTransactionUi.PendingTransaction
                    } else {
                        TransactionDetailsTransactionUi.Failed(result.error)
                    }
                    mutableDeleteEvent.value = DeleteEvent.Failure(
                        analyticsTracking = { analyticsTracking.trackUpcomingTransactionState(result.error.code, eventsName = ERROR_EVENTS) },
                        problem = result.error,
                        isPendingSchedulingRetry = pending,
                        category = transaction.category
                    )
                }
            }
        }
    }

    /** Tries the cancel again after the transaction was being scheduled. */
    fun deletePendingTransactionRetry() {
        pendingRetries++
        deleteTransaction()
    }

    /** The last cancel outcome was handled. */
    fun consumeDeleteEvent() {
        mutableDeleteEvent.value = null
    }

    private fun categoryName(category: TransactionCategory?): String = when (category) {
        TransactionCategory.BILL, TransactionCategory.PAYMENT -> "payments"
        TransactionCategory.TRANSFER -> "transfers"
        else -> "etransfers"
    }

    companion object {
        /** The transaction is being scheduled by the bank: the cancel can be tried again shortly. */
        const val ERROR_PENDING_SCHEDULING = "0305"
        private const val MAX_PENDING_RETRIES = 1
        private const val ERROR_EVENTS = "digitaldata.events.error"
    }
}
