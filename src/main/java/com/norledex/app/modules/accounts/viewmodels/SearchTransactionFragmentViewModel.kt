package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.R
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.TransactionMethod
import com.norledex.ebanking.models.TransactionType
import com.norledex.ebanking.types.AccountType
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The transaction search screen's choices: the transaction types (where the transaction happened)
 * and methods an account's transactions can be searched by, read from the published search
 * options document (the copy bundled with the app when the server can't give it).
 */
@HiltViewModel
class SearchTransactionFragmentViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    /** The brand whose content documents the repository reads (it asks for them by brand). */
    val brand: String
) : ViewModel() {

    /** The search choices of one account type. */
    data class SearchTransactions(
        @SerializedName("transactionTypes") val transactionTypes: List<TransactionType>? = null,
        @SerializedName("transactionMethods") val transactionMethods: List<TransactionMethod>? = null,
    )

    /** The search options document: the choices by account type code ("default" for the rest). */
    data class SearchOptionsDocument(
        @SerializedName("accountTypes") val accountTypes: Map<String, SearchTransactions>? = null,
    )

    /** The choices shown, and the problem to show once when reading them failed. */
    data class UiState(
        val searchTransactions: SearchTransactions = SearchTransactions(),
        val problems: Problems? = null,
    )

    private val state = MutableLiveData(UiState())

    val uiState: LiveData<UiState>
        get() = state

    /** Reads the choices of the account type (the default choices when it has none of its own). */
    fun fetchTransactionLocations(accountType: AccountType?) {
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io) {
                remoteContentRepository.getResourceOrDefault(
                    SearchOptionsDocument::class.java,
                    SEARCH_OPTIONS_DOCUMENT,
                    R.raw.failsafe_transaction_search_options
                )
            }
            state.value = when (result) {
                is Either.Left -> UiState(problems = result.error)
                is Either.Right -> {
                    val byType = result.value.accountTypes.orEmpty()
                    UiState(searchTransactions = byType[accountType?.code] ?: byType[DEFAULT_KEY] ?: SearchTransactions())
                }
            }
        }
    }

    /** The problem was shown; it is not shown again. */
    fun consumeProblems() {
        state.value = state.value?.copy(problems = null)
    }

    private val locationDescriptions = MutableLiveData<Map<String, String>>(emptyMap())

    /**
     * What each shown transaction says about where it happened, by transaction id. The
     * transactions carry no location of their own, so this is the description the bank gives them
     * (its first line added when it says more).
     */
    val transactionLocationDescriptions: LiveData<Map<String, String>>
        get() = locationDescriptions

    /** Rebuilds [transactionLocationDescriptions] from the transactions now shown. */
    fun updateTransactionLocationDescription(transactions: List<Transaction>?) {
        val byId = LinkedHashMap<String, String>()
        transactions.orEmpty().forEach { transaction ->
            val id = transaction.id ?: return@forEach
            val description = transaction.description?.trim().orEmpty()
            val line1 = transaction.descriptionLine1?.trim().orEmpty()
            val text = when {
                line1.isEmpty() || line1 == description -> description
                description.isEmpty() -> line1
                else -> "$description - $line1"
            }
            if (text.isNotEmpty()) byId[id] = text
        }
        locationDescriptions.value = byId
    }

    private companion object {
        const val SEARCH_OPTIONS_DOCUMENT = "transaction-search-options.json"
        const val DEFAULT_KEY = "default"
    }
}
