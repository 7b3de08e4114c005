/*
 * Abstract fragment that shows the transaction history status list and shares its state with the
 * activity through an activity-scoped view model. onCreateView must run first because it sets
 * contentBinding, which onViewCreated and onPause then use. onViewCreated binds a
 * RallarenTransactionHistoryPresenter to the shared model and wires the date filter and "need more
 * info" controls. It then sets up the list presenter, but only when the host context implements
 * Listener. The list view's saved state moves from onPause to the next onViewCreated through a
 * field, and is not written to the instance state bundle.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.norledex.app.modules.accounts.fragments.AccountsFragmentActionFunction
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.databinding.FragmentRallarenTransactionHistoryStatusListBinding
import com.norledex.rallaren.emtfaq.utils.setUpNeedMoreInfo
import com.norledex.rallaren.transactionhistory.adapters.RallarenTransactionHistoryStatusListAdapter
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryPresenter
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryStatusListPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment

abstract class RallarenTransactionHistoryStatusListBaseFragment : BaseFragment() {
    /**
     * Set in onCreateView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: FragmentRallarenTransactionHistoryStatusListBinding
    /**
     * A new presenter is assigned on every onViewCreated, but it only gets views and a listener
     * when the host context is a Listener.
     */
    var statusListPresenter: RallarenTransactionHistoryStatusListPresenter<RallarenTransactionHistoryStatusListAdapter>? = null
    /**
     * Kept only in memory, so it lasts while this fragment instance is alive but not across
     * process recreation.
     */
    private var savedListState: Parcelable? = null

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance,
     * including hasSendRecentTransactionsFilter.
     */
    val activeModel: RallarenTransactionHistoryViewModel by activityViewModels()

    interface Listener : RallarenTransactionHistoryStatusListPresenter.Listener {
        fun launchDateFilterBottomSheetFragment()
        fun updateSendMoneyStatusList(hasRecentTransactionsFilter: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = FragmentRallarenTransactionHistoryStatusListBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onPause() {
        // Captured before super.onPause so the state is taken while the list view is still
        // attached to contentBinding.
        savedListState = contentBinding.rallarenTransactionHistoryStatusesList.onSaveInstanceState()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.presenter = RallarenTransactionHistoryPresenter(
            viewLifecycleOwner,
            activeModel
        )

        // Presses are debounced and forwarded to a UiActionHandler built from this fragment and
        // the code 29.
        contentBinding.rallarenTransactionHistoryStatusDateFilter.setOnClickListener(
            DebouncedOnClickListener { view ->
                UiActionHandler(
                    this,
                    29
                ).invoke(view)
            }
        )
        statusListPresenter = RallarenTransactionHistoryStatusListPresenter<RallarenTransactionHistoryStatusListAdapter>()
        // If the context does not implement Listener, the presenter created above is never
        // configured or initialized.
        val listener = requireContext() as? Listener
        if (listener != null) {
            statusListPresenter?.apply {
                setListView(contentBinding.rallarenTransactionHistoryStatusesList)
                setEmptyView(contentBinding.rallarenTransactionHistoryNoStatusesMessage)

                // The list view, empty view and empty-list handling are set before initialize()
                // runs.
                useDefaultEmptyListHandler()

                setListener(listener)
                initialize()

                // Sends the current filter flag from the shared model so the host can fill the
                // newly initialized list.
                listener.updateSendMoneyStatusList(this@RallarenTransactionHistoryStatusListBaseFragment.activeModel.hasSendRecentTransactionsFilter)
            }
        }

        // Runs after initialize(), so the restored state applies to a configured list. It is
        // skipped on first creation, when nothing has been saved yet.
        savedListState?.let { savedState -> contentBinding.rallarenTransactionHistoryStatusesList.onRestoreInstanceState(savedState) }

        lateinit var moreInfoView: TextView
        // This view is found by id in the inflated layout rather than through contentBinding.
        moreInfoView = view.findViewById(AppResources.id.moreInfo)
        setUpNeedMoreInfo(
            moreInfoView,
            getString(AppResources.string.faq_options_need_more_info),
            AccountsFragmentActionFunction(
                this,
                17
            )
        )
    }
}
