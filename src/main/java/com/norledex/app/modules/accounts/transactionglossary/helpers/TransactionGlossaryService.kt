package com.norledex.app.modules.accounts.transactionglossary.helpers

import com.norledex.framework.services.models.Response

/** Reads the transaction glossary (the terms shown on transactions and what they mean). */
interface TransactionGlossaryService {
    suspend fun fetchTransactionGlossary(): Response
}
