package com.norledex.upcomingtransactions.ui.viewmodels

import com.norledex.tools.basic.resources.ImageResource
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData

/** The failed and cancelled e-Transfers: none, or the grouped rows with the banner icon. */
abstract class FailedTransactionsUiState {

    class EmptyState : FailedTransactionsUiState() {
        override fun equals(other: Any?): Boolean = other is EmptyState
        override fun hashCode(): Int = javaClass.hashCode()
    }

    data class FailedTransactions(
        val list: List<FailedTransactionData>,
        val icon: ImageResource
    ) : FailedTransactionsUiState()
}
