package com.norledex.app.modules.accounts.viewmodels

import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.app.modules.accounts.data.model.CardBenefitsData
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.ebanking.models.CardProduct
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.launch

/**
 * The account view model of a credit card's details screen: besides the account, the card's
 * product, its card art image and its benefits section.
 */
class AccountCreditViewModel(
    microMobileInsightsRepository: MicroMobileInsightsRepository,
    remoteContentRepository: RemoteContentRepository,
    dispatcherProvider: CoroutineDispatcherProvider,
) : AccountViewModel(microMobileInsightsRepository, remoteContentRepository, dispatcherProvider) {

    val cardProductMutableLiveData = MutableLiveData<CardProduct>()

    val cardArtImageMutableLiveData = MutableLiveData<File>()

    private val cardBenefits = MutableLiveData<UiState>()

    /** The benefits section's content: loading, loaded, or not available. */
    val cardBenefitsUiState: LiveData<UiState> = cardBenefits

    /** Also stops the observers [owner] registered on the card's product, art and benefits. */
    override fun detach(owner: LifecycleOwner) {
        super.detach(owner)
        cardProductMutableLiveData.removeObservers(owner)
        cardArtImageMutableLiveData.removeObservers(owner)
        cardBenefits.removeObservers(owner)
    }

    /** Something to run when an event happens. */
    fun interface EventCallback {
        fun onEvent()
    }

    /** Redraws the lock mask over the card art; set by the summary showing the card. */
    var refreshCardLockedMaskCallback: EventCallback? = null

    /** Asks the screen to fetch the card art of its card product. */
    var requestFetchCardImageCallback: Consumer<Any?>? = null

    init {
        fetchCardBenefits()
    }

    /**
     * Asks the screen for the card art when none was loaded yet.
     */
    fun requestCardImage() {
        if (cardArtImageMutableLiveData.value == null) {
            requestFetchCardImageCallback?.accept(cardProductMutableLiveData.value)
        }
    }

    /**
     * Reads the card benefits content document into the benefits section's state.
     */
    fun fetchCardBenefits() {
        cardBenefits.value = UiState.Loading
        viewModelScope.launch(dispatcherProvider.io) {
            val state = when (val result = remoteContentRepository.getText(CARD_BENEFITS_DOCUMENT)) {
                is Either.Right -> runCatching { Gson().fromJson(result.value, CardBenefitsData::class.java) }
                    .getOrNull()?.let { UiState.Success(it) } ?: UiState.Error
                is Either.Left -> UiState.Error
            }
            cardBenefits.postValue(state)
        }
    }

    companion object {
        const val CARD_BENEFITS_DOCUMENT = "card-benefits.json"
    }
}
