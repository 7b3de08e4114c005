package com.norledex.rallaren.transactionhistory.presenters

import android.widget.BaseAdapter
import android.widget.TextView
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.framework.controllers.multiuse.ListBasePresenter
import com.norledex.rallaren.transactionhistory.adapters.RallarenTransactionHistoryStatusListAdapter
import com.norledex.rallaren.transactionhistory.interfaces.RallarenTransactionHistoryStatusListAdapterInterface

/**
 * Shows a status list in its list view; a tap on a transfer opens its details through the
 * [Listener].
 */
class RallarenTransactionHistoryStatusListPresenter<A : BaseAdapter> : ListBasePresenter<A>() {

    interface Listener {
        fun showTransactionHistoryStatusDetailsFragment(transfer: EmtBaseMoneyTransfer?)
    }

    private var statusListener: Listener? = null

    val listener: Listener?
        get() = statusListener

    fun setListener(listener: Listener?) {
        statusListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): A = RallarenTransactionHistoryStatusListAdapter(listView.context) as A

    override fun initialize() {
        super.initialize()
        listView.setOnItemClickListener { _, _, position, _ ->
            val transfer = (adapter as? RallarenTransactionHistoryStatusListAdapterInterface)?.getCellItem(position) as EmtBaseMoneyTransfer?
            if (transfer != null) {
                statusListener?.showTransactionHistoryStatusDetailsFragment(transfer)
            }
        }
    }

    /** Shows [statuses], replacing the list shown. */
    fun setTransactionHistoryStatusList(statuses: List<EmtBaseMoneyTransfer>) {
        (adapter as? RallarenTransactionHistoryStatusListAdapter)?.setStatuses(statuses)
    }

    /** The text the empty view shows while the list has no transfers. */
    fun setEmptyListMessage(message: String) {
        (emptyView as? TextView)?.text = message
    }
}
