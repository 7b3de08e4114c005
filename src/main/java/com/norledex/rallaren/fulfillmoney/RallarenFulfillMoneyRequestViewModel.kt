package com.norledex.rallaren.fulfillmoney

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.framework.ui.views.state.State

/**
 * A money request being fulfilled: the account the requested money is paid from, and the messages
 * of the account field.
 */
class RallarenFulfillMoneyRequestViewModel : ViewModel() {

    /** The account the money is sent from. */
    val account = MutableLiveData<Account?>()

    val accountState = MutableLiveData<List<State>>()

    /** The money request being fulfilled or declined, as read and as filled in. */
    val fulfillMoneyTransferDetails = MutableLiveData<EmtTransferMoneyRequest?>()

    /** The reason picked in the decline-reasons sheet: kept on the request, which is republished. */
    fun updateEmtTransferDeclineReason(reason: String) {
        fulfillMoneyTransferDetails.value?.let { details ->
            details.declineReason = reason
            fulfillMoneyTransferDetails.value = details
        }
    }

    /** The account chosen in the accounts sheet: the money is paid from it; its error is cleared. */
    fun updateAccount(account: Account) {
        this.account.value = account
        accountState.value = emptyList()
    }
}
