package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.data.AccountCreditCardRepository
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.network.model.RedemptionType
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The credit card account details screen's server data: whether a points promotion is offered on
 * the card (the "plus rewards" offer), the accounts refresh, and the digital disputes page.
 */
@HiltViewModel
class AccountDetailsCreditCardViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val accountsRepository: AccountsRepository,
    private val accountsManager: AccountsManager
) : ViewModel() {

    private val offerAvailableData = MutableLiveData(false)
    private val loadingData = MutableLiveData(false)

    /** True once the service offers a points promotion on the card; false until then or on error. */
    val offerAvailable: LiveData<Boolean>
        get() = offerAvailableData

    /** True while the promotion is being fetched. */
    val loading: LiveData<Boolean>
        get() = loadingData

    fun fetchPromotePoints(redemptionType: RedemptionType, accountId: String) {
        loadingData.value = true
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io) {
                safeApiCall {
                    accountCreditCardRepository.accountCreditCardService.getPromotePoints(accountId, redemptionType.code)
                }.asResult()
            }
            offerAvailableData.value = result is Either.Right && result.value.offerAvailable == true
            loadingData.value = false
        }
    }

    /** Reads the accounts again from the server (after a change made on the card). */
    fun fetchAccounts() {
        viewModelScope.launch(dispatcherProvider.io) {
            accountsRepository.fetchAccounts(true)
        }
    }

    /** The digital disputes web page of the app configuration; empty when there is none. */
    fun getWebViewDigitalDisputesUrl(): String =
        SERVICES.sessionInfo.appConfig?.webViewDigitalDisputesUrl.orEmpty()
}
