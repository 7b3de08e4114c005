package com.norledex.upcomingtransactions.ui.models

import com.norledex.tools.basic.resources.StringResource

/** The rows of the failed and cancelled e-Transfers list: a date header, or one e-Transfer. */
sealed class FailedTransactionData {

    data class DataHeader(val date: String) : FailedTransactionData()

    /**
     * One e-Transfer that did not go: the account it was from, its amount, whom it was for, why,
     * whether the user deleted it, and (when shown) how many transfers of its schedule went with
     * it, with the detailed reason.
     */
    data class DataItem(
        val id: String,
        val title: StringResource,
        val amount: String,
        val headerTitle: StringResource,
        val failureReason: StringResource,
        val isDeletedByUser: Boolean,
        val showMultipleTransactions: Boolean,
        val multipleTransactionsText: StringResource,
        val detailedReason: String
    ) : FailedTransactionData()
}
