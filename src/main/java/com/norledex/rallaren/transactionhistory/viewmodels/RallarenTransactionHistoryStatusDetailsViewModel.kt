package com.norledex.rallaren.transactionhistory.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusDetailsFragment.RallarenTransactionHistoryStatusDetailState
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the status details page asked for: the transfer (by its reference, or the one opened from
 * the history list), the tab it was opened from and the kind of transfer, kept across recreation;
 * and the call to action those details give the page.
 */
class RallarenTransactionHistoryStatusDetailsViewModel : ViewModel() {

    /** The details the page shows, as last asked for; null until asked. */
    data class RallarenStatusDetailsData(
        val transferId: String?,
        val tab: RallarenTransactionHistoryTab,
        val transferType: String?
    )

    /** The page's call to action: a label naming what became of a received transfer. */
    class RallarenStatusDetailsCta {
        var ctaLabel: String? = null
            private set

        /** Received transfers carry [receivedLabel]; sent ones and requests have none. */
        fun setupCtaAction(data: RallarenStatusDetailsData, receivedLabel: String) {
            ctaLabel = if (data.tab == RallarenTransactionHistoryTab.RECEIVED) receivedLabel else null
        }
    }

    val presenter = RallarenStatusDetailsCta()

    private val data = MutableLiveData<RallarenStatusDetailsData?>()
    val rallarenData: LiveData<RallarenStatusDetailsData?> = data

    private val detailsState = MutableStateFlow<RallarenTransactionHistoryStatusDetailState>(
        RallarenTransactionHistoryStatusDetailState.Idle
    )
    val rallarenDetailsState: StateFlow<RallarenTransactionHistoryStatusDetailState> = detailsState

    /**
     * The details of the transfer with [transferId] from [tab] (a transfer opened by its reference
     * rather than from the list); an empty reference is a failure the page shows.
     */
    fun getStatusDetails(transferId: String, tab: RallarenTransactionHistoryTab) {
        if (transferId.isBlank()) {
            detailsState.value = RallarenTransactionHistoryStatusDetailState.Failure(null)
            return
        }
        data.value = RallarenStatusDetailsData(transferId, tab, data.value?.transferType)
        detailsState.value = RallarenTransactionHistoryStatusDetailState.Success(transferId)
    }

    /** The details of a sent transfer of [transferType], opened from the sent list. */
    fun getSentStatusDetails(transferType: String?) {
        data.value = RallarenStatusDetailsData(data.value?.transferId, RallarenTransactionHistoryTab.SENT, transferType)
    }

    fun saveState(outState: Bundle) {
        data.value?.let {
            outState.putString(KEY_TRANSFER_ID, it.transferId)
            outState.putString(KEY_TAB, it.tab.name)
            outState.putString(KEY_TRANSFER_TYPE, it.transferType)
        }
    }

    fun restore(savedInstanceState: Bundle) {
        val tab = savedInstanceState.getString(KEY_TAB) ?: return
        data.value = RallarenStatusDetailsData(
            savedInstanceState.getString(KEY_TRANSFER_ID),
            RallarenTransactionHistoryTab.valueOf(tab),
            savedInstanceState.getString(KEY_TRANSFER_TYPE)
        )
    }

    private companion object {
        const val KEY_TRANSFER_ID = "rallaren_status_details_transfer_id"
        const val KEY_TAB = "rallaren_status_details_tab"
        const val KEY_TRANSFER_TYPE = "rallaren_status_details_transfer_type"
    }
}
