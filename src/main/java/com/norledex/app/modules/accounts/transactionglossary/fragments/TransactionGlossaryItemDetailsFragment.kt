/*
 * Shows the selected glossary term in a dialog by binding its layout to the activity-scoped
 * TransactionGlossaryViewModel, which the list fragment updates before it navigates here; the
 * close button dismisses the dialog.
 */
package com.norledex.app.modules.accounts.transactionglossary.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.norledex.app.R
import com.norledex.app.databinding.FragmentTransactionGlossaryItemDetailsBinding
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel
import com.norledex.tools.ui.viewBinding

/**
 *  Fragment for a transaction glossary item details
 */
class TransactionGlossaryItemDetailsFragment : DialogFragment(R.layout.fragment_transaction_glossary_item_details) {

    /**
     * Using the activity's view model instance is what lets this dialog see the term chosen in the
     * list; a separate instance would not hold that selection.
     */
    private val viewModel: TransactionGlossaryViewModel by activityViewModels()

    private val contentBinding: FragmentTransactionGlossaryItemDetailsBinding by viewBinding { view ->
        FragmentTransactionGlossaryItemDetailsBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.model = viewModel
        contentBinding.transactionGlossaryItemDetailsCloseButton.setOnClickListener {
            dismiss()
        }
    }
}
