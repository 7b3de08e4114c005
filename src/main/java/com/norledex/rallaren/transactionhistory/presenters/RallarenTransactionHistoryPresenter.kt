package com.norledex.rallaren.transactionhistory.presenters

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import rallaren.history.DateFilterCallback

/**
 * Keeps the month filter above a status list in step with the history state: shown or hidden, and
 * labelled with the month chosen for the selected tab.
 */
class RallarenTransactionHistoryPresenter(
    lifecycleOwner: LifecycleOwner,
    val viewModel: RallarenTransactionHistoryViewModel,
) {
    private var dateFilterView: TextView? = null
    private var shouldShowDateFilter = true
    private var statusDateFilterLabel: String? = null

    init {
        viewModel.shouldShowDateFilter.observe(lifecycleOwner, DateFilterCallback(this, 0).asObserver())
        viewModel.sendMoneySelectedDateFilterRow.observe(lifecycleOwner, DateFilterCallback(this, 1).asObserver())
        viewModel.receiveMoneySelectedDateFilterRow.observe(lifecycleOwner, DateFilterCallback(this, 2).asObserver())
        viewModel.requestMoneySelectedDateFilterRow.observe(lifecycleOwner, DateFilterCallback(this, 3).asObserver())
    }

    /** The filter view this presenter shows its state in; called by the list binding. */
    fun bind(view: TextView) {
        dateFilterView = view
        apply()
    }

    fun setShouldShowDateFilter(show: Boolean) {
        shouldShowDateFilter = show
        apply()
    }

    fun setStatusDateFilterLabel(label: String) {
        statusDateFilterLabel = label
        apply()
    }

    /** The callback as an observer of a value of any type. */
    private fun <T> DateFilterCallback.asObserver(): Observer<T> = Observer { value -> invoke(value) }

    private fun apply() {
        dateFilterView?.apply {
            visibility = if (shouldShowDateFilter) View.VISIBLE else View.GONE
            statusDateFilterLabel?.let { text = it }
        }
    }
}
