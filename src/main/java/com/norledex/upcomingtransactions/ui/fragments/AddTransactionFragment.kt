/*
 * Shows a sheet-style dialog offering three kinds of new transaction: bills, transfers and
 * e-transfers. Each choice records an analytics event and then navigates to that flow, while the
 * drag bar only closes the dialog. onCreateDialog gets the dialog from
 * SheetToDialogFragmentBehaviour through createDialogWithBehaviour. onCreateView inflates the
 * layout into the view binding, and onViewCreated then gives each button its own
 * AddTransactionClickListener, told apart by an integer kind. An opening analytics event fires in
 * onCreate only when there is no saved state.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentAddTransactionBinding

internal class AddTransactionFragment : DialogFragment(), DialogFragmentBehaviour {
    /**
     * Delegate that builds the dialog; it is created together with the fragment, so it exists
     * before onCreateDialog asks for it.
     */
    private val sheetBehaviour = SheetToDialogFragmentBehaviour()
    private var binding: FragmentAddTransactionBinding by viewBinding()
    private val analyticsTracking = UpcomingTransactionAnalyticsTracking()
    private val user = BANKING.sessionInfo.user

    /**
     * Both this method and onCreateDialog end in the same delegate call, so the dialog is
     * configured the same way on either path.
     */
    override fun createDialogWithBehaviour(context: Context): Dialog = sheetBehaviour.createDialogWithBehaviour(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is tracked only on first creation, not when the fragment is recreated.
        if (savedInstanceState == null) {
            analyticsTracking.trackUpcomingTransactionAddTransactionState()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here because onViewCreated reads it right after this
        // returns.
        binding = FragmentAddTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides bottomSheetMode when DisplayUtils reports a tablet layout and shows it otherwise.
        val isTablet = DisplayUtils.isTabletLayout(context)
        binding.apply {
            // Kinds 0, 1 and 2 map to bills, transfers and e-transfers; the drag bar gets 3, which
            // falls to the else branch and dismisses.
            bills.setOnClickListener(AddTransactionClickListener(0))
            transfers.setOnClickListener(AddTransactionClickListener(1))
            eTransfers.setOnClickListener(AddTransactionClickListener(2))
            bottomSheetDragBar.setOnClickListener(AddTransactionClickListener(3))
            bottomSheetMode.isVisible = !isTablet
        }
    }

    /**
     * Inner class so it can reach the fragment's analyticsTracking, findNavController and dismiss.
     * Any kind other than 0 to 2 only dismisses.
     */
    private inner class AddTransactionClickListener(private val kind: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    analyticsTracking.trackNewBillPaymentTransaction()
                    // The event is recorded before navigating, so one event is sent per tap that
                    // reaches this branch.
                    findNavController().navigate(
                        NavigationUpcomingTransactionsDirections.actionStartSchedulePayment(true)
                    )
                }
                1 -> {
                    analyticsTracking.trackNewTransferTransaction()
                    // Starts the transfers flow with a null argument.
                    findNavController().navigate(
                        NavigationUpcomingTransactionsDirections.actionStartNavTransfers(null)
                    )
                }
                2 -> {
                    analyticsTracking.trackNewETransaction()
                    findNavController().navigate(NavigationUpcomingTransactionsDirections.actionOpenRallarenForm())
                }
                else -> dismiss()
            }
        }
    }
}
