/*
 * Shows a transaction-type filter as a dialog, lets the user pick a category, and reports that
 * pick back through the fragment result API. The sheet-to-dialog behaviour delegate builds the
 * dialog itself. onCreateView inflates a view binding that holds the option views. onViewCreated
 * then gives each option a click listener that carries this fragment and its own index. Returning
 * a choice dismisses the dialog and posts the category under the two shared keys.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.app.Dialog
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
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.databinding.FragmentFilterTransactionBinding

class TransactionsFilterDialogFragment : DialogFragment(), DialogFragmentBehaviour by SheetToDialogFragmentBehaviour() {
    @Keep
    companion object {
        /**
         * Request key that the listening fragment must register for; it reads the category back
         * from the result bundle under filterValue.
         */
        const val filterKey = "filter"
        const val filterValue = "filterValue"
    }

    private var binding: FragmentFilterTransactionBinding by viewBinding()
    /**
     * Read once when the fragment instance is created, not each time the view is created.
     */
    private val drawerItemRules: DrawerItemRules = BANKING.getRules().drawerItemRules

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireContext().let { context ->
            createDialogWithBehaviour(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the root view, not this call.
        binding = FragmentFilterTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Non-tablet layouts count as portrait, and only then is the bottom-sheet mode view shown.
        val portrait = !DisplayUtils.isTabletLayout(context)
        binding.apply {
            allTypes.setOnClickListener(FilterOptionClickListener(this@TransactionsFilterDialogFragment, 0))
            bills.setOnClickListener(FilterOptionClickListener(this@TransactionsFilterDialogFragment, 1))
            transfers.setOnClickListener(FilterOptionClickListener(this@TransactionsFilterDialogFragment, 2))
            // The e-transfer option appears only when both rules hold. While it is GONE it takes
            // no clicks, even though its listener is still set.
            eTransfers.visibility = if (drawerItemRules.isRallaRenRegistered() && drawerItemRules.hasRallaRenFeature()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            eTransfers.setOnClickListener(FilterOptionClickListener(this@TransactionsFilterDialogFragment, 3))
            bottomSheetDragBar.setOnClickListener(FilterOptionClickListener(this@TransactionsFilterDialogFragment, 4))
            bottomSheetMode.isVisible = portrait
        }
    }

    fun returnSelectedCategory(category: TransactionCategory) {
        dismiss()
        // bundleOf throws IllegalArgumentException if the category's type is not one that a Bundle
        // can store.
        setFragmentResult(filterKey, bundleOf(filterValue to category))
    }
}
