package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.databinding.FragmentTransactionDetailsBinding
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModel
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingViewModelFactory
import java.text.DateFormat

/**
 * The details of the scheduled transaction chosen on the list (the "transactionId" argument): its
 * amount, date, accounts and frequency, with the button that asks to delete it. The details view
 * model is shared with the delete screens of the activity; once the transaction is cancelled the
 * list is shown again.
 */
class TransactionDetailsFragment : Fragment() {

    var binding: FragmentTransactionDetailsBinding by viewBinding()

    val detailsViewModel: TransactionDetailsViewModel by activityViewModels {
        UpcomingViewModelFactory(requireContext())
    }

    // The collector runs only while resumed, when the view and binding exist.
    init {
        lifecycleScope.launchWhenResumed {
            detailsViewModel.transactionDetailsTransactionUi.collect { ui ->
                binding.progressBar.isVisible = ui == TransactionDetailsTransactionUi.Loading
                if (ui == TransactionDetailsTransactionUi.ScheduledTransaction && loading) {
                    // The transaction read again has arrived (or was not found: back to the list).
                    loading = false
                    val transaction = detailsViewModel.selectedTransaction
                    if (transaction != null) show(transaction) else findNavController().popBackStack()
                }
                if (ui == TransactionDetailsTransactionUi.Cancelled) {
                    // Back to the list, which stays on the back stack.
                    findNavController().popBackStack(R.id.upcomingTransactionFragment, false)
                }
            }
        }
    }

    /** Whether the transaction is being read again (the list's copy could not be had). */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list keeps the transactions it read; the one with the argument's id is shown.
        val transactionId = arguments?.getString(ARG_TRANSACTION_ID)
        if (transactionId != null && detailsViewModel.selectedTransaction?.id != transactionId) {
            detailsViewModel.selectedTransaction = parentFragmentManager.fragments
                .filterIsInstance<UpcomingTransactionFragment>()
                .firstOrNull()
                ?.viewModel
                ?.getSelectedTransaction(transactionId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTransactionDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = detailsViewModel.selectedTransaction
        val transactionId = arguments?.getString(ARG_TRANSACTION_ID)
        if (transaction != null) {
            show(transaction)
        } else if (transactionId != null) {
            // The list that read it is no longer at hand (its screen was replaced): read it again.
            loading = true
            detailsViewModel.load(transactionId)
        } else {
            // Nothing to show: back to the list.
            findNavController().popBackStack()
            return
        }
        binding.deleteTransaction.setOnClickListener {
            // The cancel starts here; the delete dialog shows its progress and its outcome.
            detailsViewModel.deleteTransaction()
            findNavController().navigate(TransactionDetailsFragmentDirections.actionDeleteTransaction())
        }
    }

    private fun show(transaction: UpcomingTransaction) = with(binding) {
        amount.text = transaction.formattedAmountWithCode
        date.text = getString(
            R.string.upcoming_transaction_details_date,
            transaction.startDate?.let { DateUtils.formatDate(it, DateFormat.LONG) }.orEmpty()
        )
        fromAccount.text = getString(
            R.string.upcoming_transaction_details_from,
            transaction.fromAccount?.displayName.orEmpty()
        )
        toReceiver.text = getString(
            R.string.upcoming_transaction_details_to,
            transaction.toReceiver?.displayName.orEmpty()
        )
        frequency.isVisible = transaction.frequencyType != null
        frequency.text = getString(
            R.string.upcoming_transaction_details_frequency,
            transaction.frequencyType?.let { getString(it.resId) }.orEmpty()
        )
    }

    private companion object {
        const val ARG_TRANSACTION_ID = "transactionId"
    }
}
