package com.norledex.accounts.gic.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.gic.data.AccountDetailsGicRepository
import com.norledex.accounts.gic.data.model.AccountDetailsGic
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSearchOptionsParams
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.TeaserProperties
import com.norledex.ebanking.tools.DateRange
import com.norledex.offers.OffersRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The state of a GIC (or RRIF) account's details screen: the account's details and certificates,
 * the certificate picked, the teasers shown with the actions, which document links are offered
 * and the period of the transactions shown.
 */
@HiltViewModel
class AccountDetailsGicViewModel @Inject constructor(
    private val repository: AccountDetailsGicRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val offersRepository: OffersRepository,
    private val bankingRules: BankingRulesIntegration,
    private val accountsManager: AccountsManager,
    /** The language the services answer in ("en" or "fr"). */
    private val languageLocal: String,
) : ViewModel() {

    data class UiState(
        val accountId: String? = null,
        val accountGicSubtype: GicSubtype = GicSubtype.GicNonRegistered,
        val accountDetails: AccountDetailsGic? = null,
        val gicCertificateList: List<GicCertificate> = emptyList(),
        /** The certificate the screen shows the details of. */
        val selectedCertificate: GicCertificate? = null,
        /** The certificate whose information sheet (rate, maturity) is open. */
        val currentInfoCertificate: GicCertificate? = null,
        val teaserContentList: List<TeaserProperties.TeaserContentProperties>? = null,
        /** The document hub (statements and tax documents) can be opened. */
        val canShowMidaNo: Boolean = false,
        /** The account's e-statements can be opened. */
        val canShowEStatements: Boolean = false,
        val searchOptionsParams: GicSearchOptionsParams? = null,
        val isLoading: Boolean = false,
        val problems: Problems? = null,
    ) {
        companion object {
            @JvmField
            val default = UiState()
        }
    }

    private val state = MutableStateFlow(UiState.default)

    val uiState: StateFlow<UiState> = state

    private val errorShownState = MutableStateFlow(false)

    /** Whether the "no certificates" information was shown already on this screen. */
    val errorShown: StateFlow<Boolean> = errorShownState

    /** The first visible row of the certificates list, kept across the list's recreation. */
    var index: Int = 0

    /** The scroll offset of that row. */
    var offset: Int = 0

    /**
     * Loads the account's details and the teasers shown with its actions. The account comes from
     * the accounts already loaded, for the document links offered.
     */
    fun fetchAccountDetails(accountId: String, subtype: GicSubtype) {
        val account = accountsManager.getAccount(accountId)
        state.update {
            it.copy(
                accountId = accountId,
                accountGicSubtype = subtype,
                isLoading = true,
                problems = null,
                canShowEStatements = account != null && bankingRules.accountRules.canShowEStatement(account),
                canShowMidaNo = bankingRules.hasFeature("DocumentHub") && !bankingRules.customerRules.isSmallBusiness,
                searchOptionsParams = it.searchOptionsParams ?: paramsFor(DateRange.FOUR_WEEKS, null),
            )
        }
        viewModelScope.launch(dispatcherProvider.io) {
            when (val result = repository.fetchAccountDetails(accountId)) {
                is Either.Right -> {
                    val certificates = result.value.certificates.orEmpty()
                    state.update {
                        it.copy(
                            accountDetails = result.value,
                            gicCertificateList = certificates,
                            selectedCertificate = it.selectedCertificate?.takeIf { selected -> selected in certificates }
                                ?: certificates.firstOrNull(),
                            isLoading = false,
                        )
                    }
                }
                is Either.Left -> state.update { it.copy(isLoading = false, problems = result.error) }
            }
            val teasers = (offersRepository.fetchTeaserProperties() as? Either.Right)?.value
            state.update { it.copy(teaserContentList = teasers?.teaserProperties) }
        }
    }

    fun setSelectedCert(certificate: GicCertificate) {
        state.update { it.copy(selectedCertificate = certificate) }
    }

    fun setCurrentInfoCert(certificate: GicCertificate?) {
        state.update { it.copy(currentInfoCertificate = certificate) }
    }

    fun updateErrorShown() {
        errorShownState.value = true
    }

    /**
     * Applies the period picked on the search options screen: the range's dates end today; a
     * custom range keeps the dates already chosen.
     */
    fun searchGicCertificates(uiState: UiState, dateRange: DateRange) {
        state.update { it.copy(searchOptionsParams = paramsFor(dateRange, uiState.searchOptionsParams)) }
    }

    private fun paramsFor(range: DateRange, current: GicSearchOptionsParams?): GicSearchOptionsParams {
        if (range == DateRange.CUSTOM) {
            return GicSearchOptionsParams(range, current?.fromDate, current?.toDate)
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CANADA)
        val to = Date()
        val from = Calendar.getInstance().apply {
            time = to
            when (range) {
                DateRange.FOUR_WEEKS -> add(Calendar.DAY_OF_YEAR, -28)
                DateRange.THREE_MONTHS -> add(Calendar.MONTH, -3)
                DateRange.SIX_MONTHS -> add(Calendar.MONTH, -6)
                else -> add(Calendar.MONTH, -12)
            }
        }.time
        return GicSearchOptionsParams(range, format.format(from), format.format(to))
    }
}
