package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.app.R
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository
import com.norledex.app.modules.accounts.data.AccountInvestmentUseCase
import com.norledex.ebanking.models.AccountDetailsInvestment
import com.norledex.models.cips.CipsContent
import com.norledex.tools.core.Either
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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

    /**
     * The header of the details: the account's name, number and balance, and, once its details
     * are fetched, its type, whether it is locked in and its dealer.
     */
    data class HeaderData(
        val title: String? = null,
        val subtitle: String? = null,
        val balance: String? = null,
        val accountType: String? = null,
        val lockedIn: String? = null,
        val dealer: String? = null,
    )

    data class InvestmentAccountUiState(
        val headerData: HeaderData? = null,
        val isCipsAccountLoading: Boolean = false,
        val problems: Problems? = null,
        val content: CipsContent? = null,
        val sections: List<AccountInvestmentUseCase.Section> = emptyList(),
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

    /**
     * The account's details fetched: its sections (the cash and total ones under the titles given),
     * laid out for a tablet or a phone, once the texts of the details are held.
     */
    fun updateAccountDetails(detail: AccountDetailsInvestment, cashTitle: String, totalTitle: String, isTablet: Boolean) {
        viewModelScope.launch(dispatcher.io) {
            if (uiState.value.content == null) {
                loadContent()
            }
            val sections = accountInvestmentUseCase.sections(detail, cashTitle, totalTitle, isTablet)
            mutableUiState.update { it.copy(sections = sections, isCipsAccountLoading = false) }
        }
    }

    /** The texts of the details from the content server, else the copy bundled with the app. */
    private suspend fun loadContent(): CipsContent? =
        when (val result = remoteContentRepository.getResourceOrDefault(CipsContent::class.java, CONTENT_FILE, R.raw.cips_content)) {
            is Either.Right -> result.value.also { content -> mutableUiState.update { it.copy(content = content) } }
            is Either.Left -> {
                onEvent(InvestmentAccountUIEvent.CipsAccountUpError(result.error))
                null
            }
        }

    fun onEvent(event: InvestmentAccountUIEvent) {
        if (event == InvestmentAccountUIEvent.GetContentAccountDetails) {
            viewModelScope.launch(dispatcher.io) { loadContent() }
            return
        }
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

    private companion object {
        const val CONTENT_FILE = "cips_content.json"
    }
}
