package com.norledex.upcomingtransactions.ui.viewmodels

import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.basic.resources.StringResource
import com.norledex.upcomingtransactions.ui.fragments.EmptyState as ShownEmptyState
import com.norledex.upcomingtransactions.ui.fragments.TransactionState
import com.norledex.upcomingtransactions.ui.models.TransactionData

/**
 * The upcoming transactions screen: loading (EBankingInitialState), or the list of a category,
 * empty (with its message) or the grouped rows.
 */
interface UpcomingTransactionsUiState {

    /** No transactions of the category; [errorCode] names the message for analytics. */
    data class EmptyState(
        val category: TransactionCategory,
        val message: StringResource,
        val errorCode: String? = null
    ) : UpcomingTransactionsUiState, ShownEmptyState

    /** The rows, grouped under date headers. */
    data class UpcomingTransactions(
        val category: TransactionCategory,
        override val list: List<TransactionData>
    ) : UpcomingTransactionsUiState, TransactionState
}
