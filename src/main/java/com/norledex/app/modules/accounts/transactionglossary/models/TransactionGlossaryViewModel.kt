package com.norledex.app.modules.accounts.transactionglossary.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.app.modules.accounts.transactionglossary.tools.TransactionGlossaryRepository
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import kotlinx.coroutines.launch

/**
 * The transaction glossary screens' state, shared by the list and the term details: the glossary
 * (sorted by term) and the term the client picked. The hosting activity gives the repository.
 */
class TransactionGlossaryViewModel : ViewModel() {

    /** Where the glossary is read from; set by the hosting activity before the first fetch. */
    var repository: TransactionGlossaryRepository? = null

    private val transactionGlossary = MutableLiveData<List<TransactionGlossaryItem>>()
    private val selectedTransactionGlossaryItem = MutableLiveData<TransactionGlossaryItem>()

    fun getTransactionGlossary(): LiveData<List<TransactionGlossaryItem>> = transactionGlossary

    fun getSelectedTransactionGlossaryItem(): LiveData<TransactionGlossaryItem> = selectedTransactionGlossaryItem

    fun updateSelectedTransactionGlossaryItem(item: TransactionGlossaryItem) {
        selectedTransactionGlossaryItem.value = item
    }

    /** Reads the glossary; without a repository there is nothing to read and the list stays as is. */
    fun fetchTransactionGlossary() {
        val source = repository ?: return
        viewModelScope.launch {
            transactionGlossary.value = source.getTransactionGlossary().toList()
        }
    }
}
