/*
 * Builds the glossary list adapter, makes it the list view's item-click handler and passes term
 * selections on to a listener set from outside, while keeping a chosen term checked and scrolled
 * into view. createAdapter must run before setTransactionGlossaryList or
 * setSelectedTransactionGlossaryTerm, because both read the lateinit adapter. A term selected
 * before the list arrives is stored and applied again once the list is set.
 */
package com.norledex.app.modules.accounts.transactionglossary.presenters

import com.norledex.app.modules.accounts.transactionglossary.adapters.TransactionGlossaryListAdapter
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.framework.controllers.multiuse.ListBasePresenter
import com.norledex.tools.basic.Utils

class TransactionGlossaryListPresenter : ListBasePresenter<TransactionGlossaryListAdapter>() {

    /**
     * Assigned only in createAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TransactionGlossaryListAdapter
    internal var selectedTransactionGlossaryTerm: TransactionGlossaryItem? = null
    internal var selectTransactionGlossaryTermListener: SelectTransactionGlossaryTermListener? = null

    /**
     * Reads selectTransactionGlossaryTermListener when a click happens, not when the adapter is
     * built, so a listener set later still receives selections.
     */
    private val transactionGlossaryClickListener =
        SelectTransactionGlossaryTermListener {
            selectTransactionGlossaryTermListener?.onTransactionGlossaryTermSelected(it)
        }

    override fun createAdapter(): TransactionGlossaryListAdapter {
        adapter =
            TransactionGlossaryListAdapter(R.layout.transaction_glossarylist_section_header, R.layout.transaction_glossary_list_cell)
        adapter.setTransactionGlossaryClickListener(transactionGlossaryClickListener)
        return adapter
    }

    override fun getAdapter(): TransactionGlossaryListAdapter = adapter

    fun setSelectTransactionGlossaryTermListener(selectListener: SelectTransactionGlossaryTermListener?) {
        selectTransactionGlossaryTermListener = selectListener
    }

    fun setTransactionGlossaryList(transactionGlossaryList: List<TransactionGlossaryItem>) {
        adapter.setTransactionGlossaryList(transactionGlossaryList)
        // Both this listener and the click listener from createAdapter forward to the same outside
        // listener.
        adapter.setListener {
            selectTransactionGlossaryTermListener?.onTransactionGlossaryTermSelected(it)
        }
        listView.onItemClickListener = adapter
        // Selects the stored term again in the new list so that it stays checked and visible after
        // the list is replaced.
        selectedTransactionGlossaryTerm?.let { setSelectedTransactionGlossaryTerm(it) }
    }

    fun setSelectedTransactionGlossaryTerm(transactionGlossaryItem: TransactionGlossaryItem) {
        this.selectedTransactionGlossaryTerm = transactionGlossaryItem
        // The position comes from the adapter's current list, so it depends on which list was set
        // last.
        val position: Int = adapter.findItemPosition(transactionGlossaryItem)
        listView.setItemChecked(position, true)
        listView.smoothScrollToPosition(position)
        Utils.hideKeyboard(listView)
    }

    fun interface SelectTransactionGlossaryTermListener {
        fun onTransactionGlossaryTermSelected(transactionGlossaryItem: TransactionGlossaryItem)
    }
}
