package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.accounts.data.model.CardBenefitsData
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits
import com.norledex.ebanking.models.AccountDetail
import com.norledex.models.ContextualInsightsWidget
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * The account shown by an account's details screen and what its fragments share about it: the
 * account and its loaded details, the deposit limits, the account type conversion eligibility,
 * the wire transfer page to open and the contextual insights widget. Created by the screen's
 * factory, so it survives configuration changes.
 */
open class AccountViewModel(
    val microMobileInsightsRepository: MicroMobileInsightsRepository,
    val remoteContentRepository: RemoteContentRepository,
    val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    /** The state of a credit card's benefits section. */
    sealed class UiState {
        open val cardBenefitsData: CardBenefitsData? = null

        object Loading : UiState()

        data class Success(override val cardBenefitsData: CardBenefitsData) : UiState()

        object Error : UiState()
    }

    /** The wire transfer page of the account: its address and the language to open it in. */
    data class WireTransferAccountDetails(
        val webViewUrl: String? = null,
        val locale: String? = null,
    )

    val accountMutableLiveData = MutableLiveData<Account>()

    val accountDetailMutableLiveData = MutableLiveData<AccountDetail>()

    val accountWithdrawPurchaseLimitsLiveData = MutableLiveData<AccountDepositWithdrawPurchaseLimits>()

    private val changeAccountTypeConversion = MutableLiveData<Boolean>()

    /** Whether the account may be converted to another account type, once the bank answered. */
    val changeAccountTypeConversionLiveData: LiveData<Boolean> = changeAccountTypeConversion

    private val wireTransferDetails = MutableLiveData<WireTransferAccountDetails>()

    /**
     * The wire transfer page to open, set by each [fetchWireTransferContent]; without an address
     * the screen opens the configured wire transfer page.
     */
    val wireTransferAccountDetails: LiveData<WireTransferAccountDetails> = wireTransferDetails

    /** The contextual insights widget of the client, as the insights service last gave it. */
    val contextualInsightsWidgetState: LiveData<ContextualInsightsWidget?> =
        microMobileInsightsRepository.contextualInsightsWidget.asLiveData()

    /** Stops every observer [owner] registered on this model's account data. */
    open fun detach(owner: LifecycleOwner) {
        accountMutableLiveData.removeObservers(owner)
        accountDetailMutableLiveData.removeObservers(owner)
        accountWithdrawPurchaseLimitsLiveData.removeObservers(owner)
        changeAccountTypeConversion.removeObservers(owner)
        wireTransferDetails.removeObservers(owner)
        contextualInsightsWidgetState.removeObservers(owner)
    }

    fun setAccountData(account: Account?) {
        accountMutableLiveData.value = account
    }

    fun setChangeAccountTypeEligibility(eligible: Boolean?) {
        changeAccountTypeConversion.value = eligible == true
    }

    /**
     * Reads the wire transfer content document ({"webViewUrl": ..., "locale": ...}) and publishes
     * it; a document that can't be read publishes an empty one.
     */
    fun fetchWireTransferContent() {
        viewModelScope.launch(dispatcherProvider.io) {
            val details = when (val result = remoteContentRepository.getText(WIRE_TRANSFER_DOCUMENT)) {
                is Either.Right -> runCatching {
                    Gson().fromJson(result.value, WireTransferAccountDetails::class.java)
                }.getOrNull() ?: WireTransferAccountDetails()
                is Either.Left -> WireTransferAccountDetails()
            }
            wireTransferDetails.postValue(details)
        }
    }

    /**
     * The insights widget is offered on a credit card's summary when the feature is on and the
     * client signed up for insights.
     */
    fun shouldShowContextualInsightsWidget(account: Account?): Boolean =
        account != null && account.isCreditCard() &&
            BANKING.rules.hasFeature("MicroMobileInsights") &&
            microMobileInsightsRepository.mxRegistration.value == true

    companion object {
        const val WIRE_TRANSFER_DOCUMENT = "wire-transfer.json"
    }
}
