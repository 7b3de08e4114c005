/*
 * Sets isLoading and then, on the io dispatcher, asks the repository for the account's
 * transactions between the params' from and to dates. It then replaces the whole state with either
 * the list or the error message. The private MutableStateFlow is the only state, and the screen
 * reads it through uiState.
 */
package com.norledex.accounts.gic.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.gic.data.AccountDetailsGicRepository
import com.norledex.accounts.gic.data.model.GicSearchOptionsParams
import com.norledex.accounts.gic.data.model.GicTransaction
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The transactions of a GIC account for the period picked, or the message saying why there are
 * none.
 */
@HiltViewModel
class AccountDetailsGicTransactionsViewModel @Inject constructor(
    private val repository: AccountDetailsGicRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    data class UiState(
        val transactionsList: List<GicTransaction> = emptyList(),
        /** The message shown instead of the list: the service's error, or none. */
        val noTransactionsError: String? = null,
        val isLoading: Boolean = false,
    )

    private val state = MutableStateFlow(UiState())

    /**
     * Typed as StateFlow, so callers get a read-only view and only this view model writes.
     */
    val uiState: StateFlow<UiState> = state

    fun fetchTransactions(accountId: String, params: GicSearchOptionsParams?) {
        // Only isLoading changes here, so the previous fetch's list or message stays shown until
        // the new result arrives.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch(dispatcherProvider.io) {
            // With null params both dates go to the repository as null. Each branch builds a fresh
            // UiState, so isLoading returns to false and the other branch's list or message is
            // cleared.
            when (val result = repository.fetchTransactions(accountId, params?.fromDate, params?.toDate)) {
                is Either.Right -> state.value = UiState(transactionsList = result.value.transactions.orEmpty())
                is Either.Left -> {
                    // The error's code, when present, is recorded with the errors repository
                    // before its problems become the message shown.
                    result.error.code?.let { apiErrorsRepository.addApiError(it) }
                    state.value = UiState(noTransactionsError = apiErrorsRepository.getErrorMessage(result.error.problems))
                }
            }
        }
    }
}
