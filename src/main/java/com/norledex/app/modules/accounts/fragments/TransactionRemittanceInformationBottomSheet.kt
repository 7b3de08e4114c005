/*
 * Lists remittance data from RallarenRemittanceInfoViewModel in a RallarenRemittanceInfoAdapter.
 * It binds the error state and both view models to a data-bound layout, whose header close button
 * and drag bar dismiss the sheet. createAdapter builds the concrete adapter, and getAdapter casts
 * the base class's adapter back to that type so the observers can feed it. Observers are added in
 * onViewCreated and removed in onDetachViewModels, both keyed to viewLifecycleOwner.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.databinding.FragmentTransactionRemittanceInformationBinding
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.remittancedata.adapters.RallarenRemittanceInfoAdapter
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.tools.delegates.ViewModelDelegate

class TransactionRemittanceInformationBottomSheet : RecyclerBaseFragment() {

    private val dataModel: AccountDetailsViewModel by ViewModelDelegate(AccountDetailsViewModel::class.java)

    private val remittanceInfoViewModel: RallarenRemittanceInfoViewModel by ViewModelDelegate(RallarenRemittanceInfoViewModel::class.java)

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentBinding: FragmentTransactionRemittanceInformationBinding

    /**
     * Throws ClassCastException if the base adapter is not a RallarenRemittanceInfoAdapter. The
     * createAdapter in this class always returns one.
     */
    override fun getAdapter(): RallarenRemittanceInfoAdapter {
        return super.getAdapter() as RallarenRemittanceInfoAdapter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        contentBinding = FragmentTransactionRemittanceInformationBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return RallarenRemittanceInfoAdapter().apply {
            // The flag is set before prepare() is called, so the adapter is already marked for
            // this bottom sheet when it prepares.
            isTransactionRemittanceInfoBottomSheet = true
            prepare()
        }
    }

    /**
     * Removes the observers owned by viewLifecycleOwner from both LiveData sources.
     * viewLifecycleOwner throws IllegalStateException when the fragment has no view, so this must
     * run while the view still exists.
     */
    override fun onDetachViewModels() {
        remittanceInfoViewModel.getRemittanceInfo().removeObservers(viewLifecycleOwner)
        remittanceInfoViewModel.getRemittanceInfoErrorState().removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // These observers are bound to the fragment's view lifecycle. When the fragment has no
            // activity, neither the list data nor the error state is observed.
            remittanceInfoViewModel.getRemittanceInfo().observe(viewLifecycleOwner, { remittanceInfo ->
                adapter.remittanceInfo = remittanceInfo
                // refresh() follows each new value so the list shows the data just assigned.
                adapter.refresh()
            })
            remittanceInfoViewModel.getRemittanceInfoErrorState().observe(viewLifecycleOwner, { errorState ->
                contentBinding.errorState = errorState
            })
        }

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.dataModel = dataModel
        contentBinding.remittanceViewModel = remittanceInfoViewModel
        contentBinding.stubRemittanceHeader.closeButton.setOnClickListener {
            dismiss()
        }
        contentBinding.stubRemittanceHeader.dragBar.setOnClickListener {
            dismiss()
        }
    }
}
