/*
 * Fetches the transaction glossary from the service and sorts it. If that call fails, it reads a
 * bundled raw JSON resource instead.
 */
package com.norledex.app.modules.accounts.transactionglossary.tools

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.app.modules.accounts.transactionglossary.helpers.TransactionGlossaryService
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Response
import com.google.gson.Gson

internal class TransactionGlossaryRepositoryImpl(
    private val transactionGlossaryService: TransactionGlossaryService,
    private val resourceFactory: ResourceFactory
) : TransactionGlossaryRepository {

    override suspend fun getTransactionGlossary(): Array<TransactionGlossaryItem> {

        val response: Response = transactionGlossaryService.fetchTransactionGlossary()
        // The successful array is sorted in place by the items' natural order before it is
        // returned.
        if (response.isSuccess) {
            return (response.getResult<Array<TransactionGlossaryItem>>(Array<TransactionGlossaryItem>::class.java))!!
                .also { it.sort() }
        }

        // Fall back to the bundled glossary when the service call fails
        val jsonResources: String = when (
            val resourceResult = resourceFactory.loadResources(R.raw.failsafe_transaction_glossary)
        ) {
            is ResourceResult.Error -> ""
            is ResourceResult.Success -> resourceResult.result
        }
        // A failed resource load leaves an empty string, which Gson parses to null. Malformed JSON
        // throws, and runCatching turns that into null too, so both cases give an empty array.
        val glossaries: Array<TransactionGlossaryItem>? = runCatching {
            Gson().fromJson(
                jsonResources,
                Array<TransactionGlossaryItem>::class.java
            )
        }.getOrNull()
        // The fallback path returns an empty array instead of throwing when no glossary can be
        // read.
        return glossaries?.also { it.sort() } ?: arrayOf()
    }
}
