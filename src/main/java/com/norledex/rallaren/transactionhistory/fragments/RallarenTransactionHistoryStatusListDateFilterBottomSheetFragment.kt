/*
 * Bottom sheet that lists the date filter rows kept in the shared transaction history model and
 * records the row the user picks. onCreateView inflates the sheet content into the base dialog's
 * container. onViewCreated asks the host context, as a Listener, for the model and builds a
 * RallarenBottomSheetPresenter from its non-null rows, with the stored selection highlighted. Row
 * presses come back through onSlideUpRowPressed, which writes the choice into the model, asks the
 * host to fetch statuses for that year and month, and closes the sheet.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.RallarenBottomSheetPresenter
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.Utils

class RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {

    /**
     * Set in onCreateView. If it were null, setRecyclerView would receive null.
     */
    private var bottomSheetBinding: FragmentRallarenBottomSheetBinding? = null
    /**
     * Null unless onViewCreated found a Listener whose model is an
     * RallarenTransactionHistoryViewModel. While null, a row press only closes the sheet.
     */
    private var transactionHistoryModel: RallarenTransactionHistoryViewModel? = null

    /**
     * Initialized only when onViewCreated finds a Listener with the expected model type. Otherwise
     * it is never assigned.
     */
    private lateinit var contentPresenter: RallarenBottomSheetPresenter

    /**
     * Implemented by the hosting context, which is reached through requireContext().
     */
    interface Listener {
        fun fetchStatusesForTimeFrameChange(
            dateFilterRowIndex: Int,
            year: Int,
            month: Int
        )
        /**
         * Declared as the general ViewModel type, so onViewCreated checks the real type before
         * casting.
         */
        fun getTransactionHistoryViewModel(): ViewModel
    }

    override fun getActiveSlideUpFragmentName(): String {
        return RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment::class.java.simpleName
    }

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        // The same title string is passed as both header arguments.
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(AppResources.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title),
                getString(AppResources.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title)
            )
            .setDragBarDescription(getString(AppResources.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is true, so the content is added directly into the view produced by the
        // base class.
        bottomSheetBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, view as ViewGroup, true)
        // Returns the root of the view's hierarchy, which is not necessarily the view built by
        // super.
        return (view as ViewGroup).rootView
    }

    override fun onSlideUpRowPressed(view: View, index: Int) {
        transactionHistoryModel?.apply {
            // With an empty row list, the press changes nothing and only closes the sheet.
            if (selectedDateFilterRowList.isNotEmpty()) {
                selectedDateFilterRowIndex = index
                // This text is what onViewCreated later passes to setSelected, so reopening the
                // sheet highlights this row.
                selectedDateFilterRow = selectedDateFilterRowList[index].toString()
                // The same index is read from selectedDateFilterPairList, so both lists are
                // expected to line up position by position. For example, pressing index 2 stores
                // 2, the text of row 2, and the pair at position 2.
                val selectedFilterRowYearMonth = selectedDateFilterPairList[index]
                val selectedFilterRowYear = selectedFilterRowYearMonth.first
                // A null year or month reaches fetchStatusesForTimeFrameChange as 0.
                val selectedFilterRowMonth = selectedFilterRowYearMonth.second
                (requireContext() as? Listener)?.fetchStatusesForTimeFrameChange(index, selectedFilterRowYear ?: 0, selectedFilterRowMonth ?: 0)
            }
        }
        // Runs on every press, even when there is no model or the row list is empty.
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listener = requireContext() as? Listener
        // getTransactionHistoryViewModel() is called once for the type check and again for the
        // cast.
        if (listener != null && listener.getTransactionHistoryViewModel() is RallarenTransactionHistoryViewModel) {
            (listener.getTransactionHistoryViewModel() as RallarenTransactionHistoryViewModel).apply {
                transactionHistoryModel = this
                // Null rows are dropped before the presenter gets the list.
                contentPresenter = RallarenBottomSheetPresenter(this@RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment, selectedDateFilterRowList.filterNotNull())
                contentPresenter.setRecyclerView(bottomSheetBinding?.bottomSheetRecyclerView)
                contentPresenter.initialize()
                contentPresenter.setSelected(selectedDateFilterRow)
            }
        }
    }
}
