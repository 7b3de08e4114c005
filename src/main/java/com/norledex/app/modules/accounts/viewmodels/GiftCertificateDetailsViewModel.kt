/*
 * Keeps the gift certificate screen's state in one StateFlow that only onEvent changes. Each
 * public action becomes one or more GiftCertificateEvents, and onEvent folds each into a copy of
 * UiState. fetchCertificates loads the account's certificates on the IO dispatcher and hands them
 * to setCertificates, which also sets the January banner flag and clears loading.
 * selectCertificate and showCertificates switch between the list and redeem details pages, setting
 * or clearing the selected certificate along with the page.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.network.model.GiftCertificateDetails
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import com.norledex.tools.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The gift certificates of a credit card account: the list of certificates, then the redeem
 * details of the one the client picked. In January a banner reminds the client of the new
 * certificates.
 */
@HiltViewModel
class GiftCertificateDetailsViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val featureChecker: FeatureCheckerUseCase,
) : ViewModel() {

    /**
     * CERTIFICATES is the start page and the page showCertificates returns to.
     */
    enum class CurrentPage { CERTIFICATES, REDEEM_DETAILS }

    /**
     * Immutable snapshot of the screen; the defaults describe the first frame: not loading, list
     * page, no certificates, nothing selected, no banner.
     */
    data class UiState(
        val loading: Boolean = false,
        val currentPage: CurrentPage = CurrentPage.CERTIFICATES,
        val listOfCertificates: List<GiftCertificateDetails> = emptyList(),
        val selectedCert: GiftCertificateDetails? = null,
        val shouldShowJanuaryBanner: Boolean = false,
    )

    /**
     * Each event carries one field's new value and onEvent maps each subclass to exactly one
     * UiState field, so an action touching two fields sends two events.
     */
    sealed class GiftCertificateEvents {
        data class Loading(val loading: Boolean) : GiftCertificateEvents()
        data class CertsLoaded(val certificates: List<GiftCertificateDetails>) : GiftCertificateEvents()
        /**
         * Inside this sealed class the name CurrentPage means this event, so the enum it carries
         * is written fully qualified.
         */
        data class CurrentPage(val page: GiftCertificateDetailsViewModel.CurrentPage) : GiftCertificateEvents()
        /**
         * Null clears the selection, as showCertificates does.
         */
        data class SelectedCert(val certificate: GiftCertificateDetails?) : GiftCertificateEvents()
        data class JanuaryBanner(val show: Boolean) : GiftCertificateEvents()
    }

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Asks the bank for the card account's certificates (once; a screen recreated keeps them); the
     * list stays empty when the bank can't answer.
     */
    fun fetchCertificates(accountId: String) {
        // Stops a second request while one is running and a refetch once a list is held; an empty
        // answer leaves the list empty, so a later call asks again.
        if (mutableUiState.value.loading || mutableUiState.value.listOfCertificates.isNotEmpty()) {
            return
        }
        // Set before launching, so a call that comes before the coroutine finishes sees loading
        // and returns at the guard.
        onEvent(GiftCertificateEvents.Loading(true))
        viewModelScope.launch {
            // Only the network call runs on the IO dispatcher; the state updates after it run back
            // on viewModelScope's dispatcher.
            val result = withContext(dispatcher.io) {
                safeApiCall { accountCreditCardRepository.accountCreditCardService.getGiftCertificates(accountId) }.asResult()
            }
            // Any Left becomes an empty list, so the failure itself is not shown; setCertificates
            // still runs and clears loading.
            setCertificates(if (result is Either.Right) result.value else emptyList())
        }
    }

    /** The account's certificates, as the bank gave them. */
    fun setCertificates(certificates: List<GiftCertificateDetails>) {
        onEvent(GiftCertificateEvents.CertsLoaded(certificates))
        // Calendar.MONTH is zero-based and is compared with the JANUARY constant; the flag is
        // computed once per load and is not refreshed if the month changes while the screen stays
        // open.
        onEvent(GiftCertificateEvents.JanuaryBanner(Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY))
        // Loading is cleared last, so the list and banner are already in the state when loading
        // turns false.
        onEvent(GiftCertificateEvents.Loading(false))
    }

    /** The client picked a certificate: its redeem details show. */
    fun selectCertificate(certificate: GiftCertificateDetails) {
        // The selection is set before the page switches, so the redeem page appears with its
        // certificate in place.
        onEvent(GiftCertificateEvents.SelectedCert(certificate))
        onEvent(GiftCertificateEvents.CurrentPage(CurrentPage.REDEEM_DETAILS))
    }

    /** Back from the redeem details to the list. */
    fun showCertificates() {
        // Clearing the selection with the page change means a later redeem page shows only a
        // certificate chosen through selectCertificate.
        onEvent(GiftCertificateEvents.SelectedCert(null))
        onEvent(GiftCertificateEvents.CurrentPage(CurrentPage.CERTIFICATES))
    }

    /**
     * Public, so the screen can send events directly; MutableStateFlow.update retries its lambda
     * when the value changed meanwhile, so each event applies to the latest state.
     */
    fun onEvent(event: GiftCertificateEvents) {
        mutableUiState.update { state ->
            when (event) {
                is GiftCertificateEvents.Loading -> state.copy(loading = event.loading)
                is GiftCertificateEvents.CertsLoaded -> state.copy(listOfCertificates = event.certificates)
                is GiftCertificateEvents.CurrentPage -> state.copy(currentPage = event.page)
                is GiftCertificateEvents.SelectedCert -> state.copy(selectedCert = event.certificate)
                is GiftCertificateEvents.JanuaryBanner -> state.copy(shouldShowJanuaryBanner = event.show)
            }
        }
    }
}
