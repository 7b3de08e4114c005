package com.norledex.rallaren.transactionhistory.presenters

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.component.statecontainer.StateContainerComponentPresenter
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel

/**
 * What the stop (or reclaim) transfer pages show of the transfer in the open flow: its title, the
 * note above the details, the transfer's reference, amount and recipient, and the account the
 * money goes back to; and the check that such an account is chosen.
 */
class RallarenStopTransferDetailPresenter(
    viewLifecycleOwner: LifecycleOwner,
    private val context: Context?,
    val transactionHistoryViewModel: RallarenTransactionHistoryViewModel,
    /** The note shown above the details (empty: none). */
    val topNote: String = ""
) : BaseObservable() {

    val title: String
        get() = context?.getString(
            if (transactionHistoryViewModel.getSelectedFlowType() == RallarenStatusFlowType.STOP_RALLAREN)
                R.string.rallaren_stop_transaction_title
            else R.string.rallaren_reclaim_transfer_title
        ).orEmpty()

    val isTopNoteVisible: Boolean
        get() = topNote.isNotBlank()

    /** The transfer being stopped or reclaimed. */
    val activeStopTransfer: EmtBaseMoneyTransfer?
        get() = transactionHistoryViewModel.originalTransfer.value

    var referenceNumber: String = ""
        private set
    var amount: String = ""
        private set
    var recipientName: String = ""
        private set
    var accountDisplayName: String = ""
        private set
    var accountNumber: String = ""
        private set

    init {
        transactionHistoryViewModel.originalTransfer.observe(viewLifecycleOwner) { transfer ->
            referenceNumber = transfer?.referenceNumber.orEmpty()
            amount = transfer?.amount?.formattedAmount.orEmpty()
            recipientName = transfer?.recipient?.displayName.orEmpty()
            accountDisplayName = transfer?.account?.displayName.orEmpty()
            accountNumber = transfer?.account?.accountNumber.orEmpty()
            notifyChange()
        }
    }

    /**
     * True when an account to return the money to is chosen; else [state] gets [errorMessage].
     */
    fun validateAccountInput(account: Account?, state: MutableLiveData<StateContainerComponentPresenter?>, errorMessage: String?): Boolean {
        if (account == null) {
            state.value = StateContainerComponentPresenter(context).apply {
                setStateComponentVisible(true)
                setDividerColorResource(ComponentState.ERROR.colorRes)
                setContentDescription(errorMessage)
            }
            return false
        }
        state.value = null
        return true
    }
}
