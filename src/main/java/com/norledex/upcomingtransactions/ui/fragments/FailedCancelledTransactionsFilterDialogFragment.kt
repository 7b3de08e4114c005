/*
 * Presents a sheet-style dialog for choosing which failed or cancelled transactions to show, and
 * hands the choice back as a fragment result. Each option's FilterClickListener maps its integer
 * kind to a FailedCancelledTransactionStatus and calls dismissWithStatus. That method dismisses
 * the dialog and posts the status under filterKey, in a bundle keyed by filterValue. The drag bar
 * only dismisses, so it sends no result.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.databinding.FragmentFilterFailedCancelledTransactionsBinding
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus

internal class FailedCancelledTransactionsFilterDialogFragment : DialogFragment(), DialogFragmentBehaviour {

    private val sheetBehaviour = SheetToDialogFragmentBehaviour()

    private var binding: FragmentFilterFailedCancelledTransactionsBinding by viewBinding()

    override fun createDialogWithBehaviour(context: Context): Dialog {
        return sheetBehaviour.createDialogWithBehaviour(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterFailedCancelledTransactionsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val isTablet = DisplayUtils.isTabletLayout(context)
        binding.apply {
            allFilters.setOnClickListener(FilterClickListener(0))
            filterFailed.setOnClickListener(FilterClickListener(1))
            filterCancelled.setOnClickListener(FilterClickListener(2))
            bottomSheetDragBar.setOnClickListener(FilterClickListener(3))
            // Hides bottomSheetMode on tablet layouts and shows it otherwise.
            bottomSheetMode.isVisible = !isTablet
        }
    }

    /**
     * Kinds 0, 1 and 2 select ALL, FAILED and CANCELLED; any other kind, including 3 for the drag
     * bar, only dismisses.
     */
    private inner class FilterClickListener(private val kind: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> dismissWithStatus(FailedCancelledTransactionStatus.ALL)
                1 -> dismissWithStatus(FailedCancelledTransactionStatus.FAILED)
                2 -> dismissWithStatus(FailedCancelledTransactionStatus.CANCELLED)
                else -> dismiss()
            }
        }
    }

    /**
     * A listener registered under "filter" receives a bundle such as filterValue mapped to FAILED.
     * The result is posted after the dismiss is requested.
     */
    fun dismissWithStatus(status: FailedCancelledTransactionStatus) {
        dismiss()
        setFragmentResult(
            filterKey,
            bundleOf(
                filterValue to status
            )
        )
    }

    @Keep
    companion object {
        const val filterKey = "filter"
        const val filterValue = "filterValue"
    }
}
