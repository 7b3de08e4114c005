/*
 * Shows the cancel-transaction confirmation as a themed dialog and reacts to state shared through
 * the activity-scoped TransactionDetailsViewModel. Two coroutines are started in init and run only
 * while the fragment is resumed. One follows the transaction UI state: it toggles the progress
 * bar, navigates on failure or pending status and pops on cancellation. The other handles delete
 * events: it tracks them and, on failure, shows an error dialog whose close either retries the
 * deletion or pops this screen. onCreate logs the cancel-verification category on first creation
 * and listens for a "closeFragment" result, which dismisses the dialog.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentDeleteTransactionBinding
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModel

internal class DeleteTransactionFragment : DialogFragment() {
    private val analyticsTracking = UpcomingTransactionAnalyticsTracking()
    private var binding: FragmentDeleteTransactionBinding by viewBinding()
    /**
     * activityViewModels returns the instance scoped to the activity, so this dialog shares
     * selectedTransaction and the state flows with other fragments in the same activity.
     */
    private val detailsViewModel: TransactionDetailsViewModel by activityViewModels()

    // Observers are started once per fragment instance and run while it is resumed
    init {
        // launchWhenResumed suspends collection whenever the fragment is not resumed, so binding
        // is only touched while the view exists.
        lifecycleScope.launchWhenResumed {
            detailsViewModel.transactionDetailsTransactionUi
                .collect { cancelAndFailedTransactionUi ->
                    when (cancelAndFailedTransactionUi) {
                        // A scheduled transaction means loading is done and the dialog stays open;
                        // only the spinner is hidden.
                        TransactionDetailsTransactionUi.ScheduledTransaction -> {
                            binding.progressBar.isVisible = false
                        }
                        TransactionDetailsTransactionUi.Loading -> {
                            binding.progressBar.isVisible = true
                        }
                        is TransactionDetailsTransactionUi.Failed,
                        TransactionDetailsTransactionUi.PendingTransaction -> {
                            // Failed and PendingTransaction share one navigation to the
                            // delete-confirmation destination.
                            findNavController().navigate(
                                DeleteTransactionFragmentDirections.actionDeleteConfirmationTransaction()
                            )
                        }

                        TransactionDetailsTransactionUi.Cancelled -> {
                            // Cancelled pops the back stack, which closes this dialog.
                            findNavController().popBackStack()
                        }
                    }
                }
        }

        lifecycleScope.launchWhenResumed {
            detailsViewModel.deleteEvent.collect { deleteEvent ->

                when (deleteEvent) {
                    is TransactionDetailsViewModel.DeleteEvent.Success -> {
                        // The event carries its own tracking call; success causes no other change
                        // on this screen.
                        deleteEvent.analyticsTracking()
                    }

                    is TransactionDetailsViewModel.DeleteEvent.Failure -> {

                        deleteEvent.analyticsTracking()
                        // fetchAfterClosingErrorDialog is the inverse of isPendingSchedulingRetry.
                        // When isPendingSchedulingRetry is true, no refetch is requested and
                        // closing the dialog retries the deletion. When it is false, closing the
                        // dialog pops this screen.
                        TransactionDetailsUtils.showDeleteErrorDialog(
                            requireContext(),
                            parentFragmentManager,
                            deleteEvent.problem,
                            fetchAfterClosingErrorDialog = !deleteEvent.isPendingSchedulingRetry,
                            deleteEvent.category,
                            onErrorDialogClosed = {
                                if (deleteEvent.isPendingSchedulingRetry) {
                                    detailsViewModel.deletePendingTransactionRetry()
                                } else {
                                    findNavController().popBackStack()
                                }
                            }
                        )
                    }

                    // deleteEvent is nullable; a null value is ignored.
                    null -> Unit
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a plain Dialog with this theme instead of the sheet behaviour used by the other
        // dialogs.
        return Dialog(requireContext(), R.style.DialogThemeFDR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // If selectedTransaction is null, the category is null and falls to the else branch,
            // so "etransfers" is reported; BILL reports "payments" and TRANSFER reports
            // "transfers".
            detailsViewModel.selectedTransaction?.category.also { category ->
                when (category) {
                    TransactionCategory.BILL -> analyticsTracking.trackAllCategoryCancelVerification("payments")
                    TransactionCategory.TRANSFER -> analyticsTracking.trackAllCategoryCancelVerification("transfers")
                    else -> analyticsTracking.trackAllCategoryCancelVerification("etransfers")
                }
            }
        }
        // Registered on every creation, including recreation, so any "closeFragment" result
        // dismisses the dialog; dismissAllowingStateLoss still works after state has been saved.
        setFragmentResultListener("closeFragment") { _, _ ->
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding before returning its root, because the observers read binding once
        // the fragment is resumed.
        return FragmentDeleteTransactionBinding.inflate(inflater, container, false).also { binding = it }.root
    }
}
