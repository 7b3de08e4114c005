package com.norledex.welcome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CAMLRCDCCAnalyticsTracking
import com.norledex.data.cdcc.ActionItemsResponse
import com.norledex.data.cdcc.CDCCRepository
import com.norledex.ebanking.types.Segments
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

/**
 * After sign-on, asks which reviews the client still owes (client data confirmation, a credit
 * card fraud review, an investment KYC review) and, when a confirmation is due, which action it
 * is. The welcome screen observes both answers to decide where the client goes next.
 */
@HiltViewModel
class ActionItemsViewModel @Inject constructor(
    private val cdccRepository: CDCCRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val remoteContentRepository: RemoteContentRepository,
    private val locale: () -> Locale,
) : ViewModel() {

    private val cdccStateLiveData = MutableLiveData<ActionItemsResponse>()
    private val cdccAnpResponseLiveData = MutableLiveData<CDCCResponseState>()

    /** The reviews owed; a failed check counts as none owed. */
    val cdccState: LiveData<ActionItemsResponse> get() = cdccStateLiveData

    /** The confirmation action due, asked for only when a confirmation is required. */
    val cdccAnpResponse: LiveData<CDCCResponseState> get() = cdccAnpResponseLiveData

    fun fetchActionItemsRequired() {
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io) { cdccRepository.fetchActionItems() }
            val items = when (result) {
                is Either.Right -> result.value
                is Either.Left -> ActionItemsResponse(cdccRequired = false, ccFraudReviewRequired = false, kycRequired = false)
            }
            cdccStateLiveData.value = items
            if (items.cdccRequired == true) {
                fetchCdccAction()
            }
        }
    }

    private fun fetchCdccAction() {
        cdccAnpResponseLiveData.value = CDCCResponseState.Loading
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io) { cdccRepository.fetchCdccAction() }
            cdccAnpResponseLiveData.value = when (result) {
                is Either.Right -> CDCCResponseState.Success(result.value)
                is Either.Left -> CDCCResponseState.Error(result.error)
            }
        }
    }

    /**
     * The client skipped the confirmation (status "SKIPPED") or left it from source without
     * skipping; a skip is reported to analytics. The cached content of the confirmation pages is
     * dropped, so the next visit loads it again in the current language.
     */
    fun skipCDCC(source: String, status: String) {
        if (status == STATUS_SKIPPED) {
            CAMLRCDCCAnalyticsTracking().trackCAMLRCDCCSkip()
        } else if (source.isNotEmpty()) {
            CAMLRCDCCAnalyticsTracking().trackCAMLRCDCCCancel()
        }
        remoteContentRepository.clear()
    }

    /** Client data confirmation applies to personal clients, not to business ones. */
    fun isEligibleForCDCC(): Boolean {
        val segment = BANKING.getSessionInfo().userSegment ?: return false
        return segment in CDCC_SEGMENTS
    }

    /** The investment KYC review applies to the segments that hold investments. */
    fun isSegmentEligibleForKyc(): Boolean {
        val segment = BANKING.getSessionInfo().userSegment ?: return false
        return segment in KYC_SEGMENTS
    }

    /** The language the confirmation pages open in. */
    fun contentLanguage(): String = locale().language

    companion object {
        const val STATUS_SKIPPED = "SKIPPED"

        private val CDCC_SEGMENTS = setOf(
            Segments.DEFAULT,
            Segments.PERSONAL_BANKING,
            Segments.IMPERIAL_SERVICE,
            Segments.PRIVATE_WEALTH,
            Segments.CREDIT_ONLY,
        )

        private val KYC_SEGMENTS = setOf(
            Segments.PERSONAL_BANKING,
            Segments.IMPERIAL_SERVICE,
            Segments.PRIVATE_WEALTH,
        )
    }
}

/**
 * Acts on the confirmation action check: the answer goes to onSuccess; a failed check lets
 * sign-on continue (doOnContinue) without the confirmation. Nothing happens while loading.
 */
fun processResponseState(
    responseState: CDCCResponseState,
    onSuccess: () -> Any?,
    doOnContinue: () -> Any?,
) {
    when (responseState) {
        is CDCCResponseState.Loading -> Unit
        is CDCCResponseState.Success -> onSuccess()
        is CDCCResponseState.Error -> doOnContinue()
    }
}
