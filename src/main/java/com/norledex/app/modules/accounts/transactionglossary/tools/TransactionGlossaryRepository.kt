/*
 * Declares a suspending source for the transaction glossary, so callers must invoke it from a
 * coroutine.
 */
package com.norledex.app.modules.accounts.transactionglossary.tools

import com.norledex.ebanking.models.accounts.TransactionGlossaryItem

interface TransactionGlossaryRepository {
    suspend fun getTransactionGlossary(): Array<TransactionGlossaryItem>
}
