package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository
import com.norledex.app.modules.accounts.data.AccountInvestmentUseCase
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The details of an investment account (and its CIPS drill-down): the header shown above the
 * details, the loading state and the problems met.
 */
@HiltViewModel
class AccountDetailsInvestmentViewModel @Inject constructor(
    private val accountInvestmentUseCase: AccountInvestmentUseCase,
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale,
    private val accountInvestmentRepository: AccountInvestmentRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val languageLocal: String,
) : ViewModel() {

    /** The header of the details: the account's name, number and balance. */
    data class HeaderData(
        val title: String? = null,
        val subtitle: String? = null,
        val balance: String? = null,
    )

    data class InvestmentAccountUiState(
        val headerData: HeaderData? = null,
        val isCipsAccountLoading: Boolean = false,
        val problems: Problems? = null,
    )

    sealed class InvestmentAccountUIEvent {
        object GetInvestmentAccountDetails : InvestmentAccountUIEvent()
        object GetContentAccountDetails : InvestmentAccountUIEvent()
        data class CipsAccountLoading(val loading: Boolean) : InvestmentAccountUIEvent()
        data class CipsAccountUpError(val problems: Problems?) : InvestmentAccountUIEvent()
        data class GetHeaderData(val headerData: HeaderData) : InvestmentAccountUIEvent()
    }

    private val mutableUiState = MutableStateFlow(InvestmentAccountUiState())
    val uiState: StateFlow<InvestmentAccountUiState> = mutableUiState

    fun updateHeaderData(headerData: HeaderData) {
        onEvent(InvestmentAccountUIEvent.GetHeaderData(headerData))
    }

    fun onEvent(event: InvestmentAccountUIEvent) {
        mutableUiState.update { state ->
            when (event) {
                is InvestmentAccountUIEvent.CipsAccountLoading -> state.copy(isCipsAccountLoading = event.loading)
                is InvestmentAccountUIEvent.CipsAccountUpError -> state.copy(isCipsAccountLoading = false, problems = event.problems)
                is InvestmentAccountUIEvent.GetHeaderData -> state.copy(headerData = event.headerData)
                InvestmentAccountUIEvent.GetInvestmentAccountDetails,
                InvestmentAccountUIEvent.GetContentAccountDetails -> state
            }
        }
    }
}
