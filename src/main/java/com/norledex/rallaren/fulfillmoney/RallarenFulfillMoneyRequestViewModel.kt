package com.norledex.rallaren.fulfillmoney

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account
import com.norledex.framework.ui.views.state.State

/**
 * A money request being fulfilled: the account the requested money is paid from, and the messages
 * of the account field.
 */
class RallarenFulfillMoneyRequestViewModel : ViewModel() {

    /** The account the money is sent from. */
    val account = MutableLiveData<Account?>()

    val accountState = MutableLiveData<List<State>>()

    /** The account chosen in the accounts sheet: the money is paid from it; its error is cleared. */
    fun updateAccount(account: Account) {
        this.account.value = account
        accountState.value = emptyList()
    }
}
