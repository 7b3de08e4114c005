package com.norledex.rallaren.receivemoney

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.framework.ui.views.state.State

/**
 * The incoming e-Transfer being deposited or declined: the transfer as read ([activeTransfer]),
 * the client's answer, account and decline reason gathered for it ([emtReceiveTransferData]), and
 * the messages of the account and security answer fields.
 */
class RallarenReceiveMoneyViewModel : ViewModel() {

    val activeTransfer = MutableLiveData<EmtTransfer?>()

    /** The deposit (or decline) as filled in, sent when the client confirms. */
    var emtReceiveTransferData: EmtTransfer? = null

    /** True once the deposit or decline was sent, so going back leaves the flow. */
    var isReceiveMoneyInitiated = false

    /** True while the security answer is shown in clear. */
    var securityAnswerVisible = false

    val accountState = MutableLiveData<List<State>>()
    val securityAnswerState = MutableLiveData<List<State>>()

    /** The account chosen in the accounts sheet: the money goes there; its error is cleared. */
    fun updateAccount(account: Account) {
        activeTransfer.value?.let { transfer ->
            transfer.account = account
            activeTransfer.value = transfer
        }
        emtReceiveTransferData?.account = account
        accountState.value = emptyList()
    }
}
