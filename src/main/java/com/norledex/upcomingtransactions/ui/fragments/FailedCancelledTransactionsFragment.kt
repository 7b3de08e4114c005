/*
 * Shows the failed and cancelled e-Transfers from the view model's failedTransactionsState flow,
 * switching between the list and the empty view, and narrows them by a status picked on the filter
 * sheet. onCreate registers the sheet's result listener and asks for the first read only on a
 * fresh start. The coroutine launched at construction renders each state. The chosen status lives
 * in filterStatus, which feeds viewModel.filterBy, sets the filter label and is saved across
 * recreation. onCreate must restore it before onViewCreated puts it on the label.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.databinding.FragmentFailedCancelledTransactionsBinding
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.ui.adapters.FailedCancelledTransactionsAdapter
import com.norledex.upcomingtransactions.ui.viewmodels.FailedTransactionsUiState
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsViewModel
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingViewModelFactory

/**
 * The e-Transfers that failed or were cancelled, grouped by date, with a filter by status. The
 * filter sheet sends its choice as the "filter" result (the status under "filterValue").
 */
class FailedCancelledTransactionsFragment : Fragment() {

    var binding: FragmentFailedCancelledTransactionsBinding by viewBinding()

    /**
     * Lazy: the factory lambda first runs when viewModel is first read, which happens only after
     * attach, so requireContext does not throw.
     */
    val viewModel by viewModels<UpcomingTransactionsViewModel> {
        UpcomingViewModelFactory(requireContext())
    }

    val transactionsAdapter = FailedCancelledTransactionsAdapter()

    /**
     * Null until a status is restored or chosen. While null, the label keeps the layout's text and
     * nothing is saved.
     */
    private var filterStatus: FailedCancelledTransactionStatus? = null

    // The collector runs only while resumed, when the view and binding exist.
    init {
        lifecycleScope.launchWhenResumed {
            viewModel.failedTransactionsState.collect { state ->
                binding.loading.isVisible = false
                when (state) {
                    is FailedTransactionsUiState.FailedTransactions -> {
                        binding.empty.isVisible = false
                        binding.list.isVisible = true
                        transactionsAdapter.submitList(state.list)
                    }
                    else -> {
                        binding.list.isVisible = false
                        binding.empty.isVisible = true
                        // Any state other than FailedTransactions, such as EmptyState, clears the
                        // old rows.
                        transactionsAdapter.submitList(emptyList())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed status falls back to ALL; the list and the filter label
        // always show the same status.
        filterStatus = savedInstanceState?.getSerializable(FILTER_VALUE) as? FailedCancelledTransactionStatus
        // The result arrives only while the fragment is at least started, so binding.filter exists
        // here.
        setFragmentResultListener(FILTER_KEY) { _, bundle ->
            val status = bundle.getSerializable(FILTER_VALUE) as? FailedCancelledTransactionStatus
                ?: FailedCancelledTransactionStatus.ALL
            filterStatus = status
            viewModel.filterBy(status)
            binding.filter.setText(status.resId)
        }
        // Only a fresh start asks for the list. A restored fragment relies on the view model's
        // current state.
        if (savedInstanceState == null) {
            viewModel.getFailedTransactions()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFailedCancelledTransactionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter outlives the view, so each new RecyclerView is given the same one with its
        // last list.
        binding.list.adapter = transactionsAdapter
        filterStatus?.let { binding.filter.setText(it.resId) }
        binding.filter.setOnClickListener {
            findNavController().navigate(FailedCancelledTransactionsFragmentDirections.actionShowFilter())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when set; on restore the missing key reads back as null.
        filterStatus?.let { outState.putSerializable(FILTER_VALUE, it) }
    }

    private companion object {
        const val FILTER_KEY = "filter"
        const val FILTER_VALUE = "filterValue"
    }
}
