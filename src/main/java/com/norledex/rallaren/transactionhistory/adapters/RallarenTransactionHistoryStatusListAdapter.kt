/*
 * Holds a private copy of the transfer list and draws it as rows. setStatuses swaps in the copy
 * and notifies the list view, after which getCount, getItem and getView all read that copy;
 * getCellItem answers the shared adapter interface through getItem.
 */
package com.norledex.rallaren.transactionhistory.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.transactionhistory.interfaces.RallarenTransactionHistoryStatusListAdapterInterface

/**
 * One row per e-Transfer of a status list: the other party, the amount and the status.
 */
class RallarenTransactionHistoryStatusListAdapter(private val context: Context) : BaseAdapter(),
    RallarenTransactionHistoryStatusListAdapterInterface {

    private var statuses: List<EmtBaseMoneyTransfer> = emptyList()

    fun setStatuses(statuses: List<EmtBaseMoneyTransfer>) {
        // Copied so that later changes to the caller's list cannot alter the rows without a
        // matching notifyDataSetChanged.
        this.statuses = ArrayList(statuses)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = statuses.size

    /**
     * getOrNull gives null for a position outside the list instead of throwing.
     */
    override fun getItem(position: Int): EmtBaseMoneyTransfer? = statuses.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCellItem(position: Int): Any? = getItem(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; all three texts and the description are overwritten
        // below, so nothing from its last transfer stays.
        val view = convertView ?: LayoutInflater.from(context).inflate(AppResources.layout.row_rallaren_transaction_history_status, parent, false)
        val transfer = statuses[position]
        val name = transfer.recipient?.displayName.orEmpty()
        val amount = transfer.amount?.formattedAmount.orEmpty()
        val status = transfer.statusType?.name.orEmpty()
        view.findViewById<TextView>(AppResources.id.rallaren_transaction_history_status_name).text = name
        view.findViewById<TextView>(AppResources.id.rallaren_transaction_history_status_amount).text = amount
        view.findViewById<TextView>(AppResources.id.rallaren_transaction_history_status_state).text = status
        // Empty parts are dropped before joining: with no amount, the description reads "name,
        // status", with no empty slot for a screen reader.
        view.contentDescription = listOf(name, amount, status).filter { it.isNotEmpty() }.joinToString(", ")
        return view
    }
}
