package com.norledex.ebanking.models

/**
 * The kinds of scheduled transactions, as Kotlin callers name them.
 */
typealias TransactionCategory = UpcomingTransaction.TransactionCategory
