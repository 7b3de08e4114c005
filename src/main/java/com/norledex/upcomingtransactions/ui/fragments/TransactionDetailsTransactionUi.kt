package com.norledex.upcomingtransactions.ui.fragments

import com.norledex.android.mobi.banking.service.models.Problems

/** Where the selected transaction stands while it is shown and cancelled. */
sealed class TransactionDetailsTransactionUi {
    /** Scheduled: it can be cancelled. */
    object ScheduledTransaction : TransactionDetailsTransactionUi()

    /** A call about it is running. */
    object Loading : TransactionDetailsTransactionUi()

    /** It failed to go; the problems say why. */
    data class Failed(val problems: Problems?) : TransactionDetailsTransactionUi()

    /** It is being processed and cannot be changed right now. */
    object PendingTransaction : TransactionDetailsTransactionUi()

    /** It was cancelled. */
    object Cancelled : TransactionDetailsTransactionUi()
}
