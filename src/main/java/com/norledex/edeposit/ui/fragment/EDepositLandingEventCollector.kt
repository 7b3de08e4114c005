/*
 * Reacts to one-off events from the e-deposit landing view model by showing dialogs, recording
 * tracking and navigating. It reads the host fragment's binding and child fragment manager at the
 * moment each event is emitted. A deposited cheque leads to confirmation tracking, then navigation
 * to the confirmation screen with the event's model, then a cleared form.
 */
package com.norledex.edeposit.ui.fragment

import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.edeposit.ui.viewmodel.EDepositLandingEvent
import kotlinx.coroutines.flow.FlowCollector

class EDepositLandingEventCollector(
    val fragment: EDepositLandingFragment
) : FlowCollector<EDepositLandingEvent> {

    override suspend fun emit(event: EDepositLandingEvent) {
        when (event) {
            is EDepositLandingEvent.Error -> {
                ProblemsErrorDialogFragment.show(event.problems.asLegacyProblems(), fragment.childFragmentManager)
            }

            is EDepositLandingEvent.ChequeValidated -> {
                // The dialog shows the validated amount alongside the display name of the account
                // picked in the spinner, and verification tracking is recorded after the dialog is
                // shown.
                EDepositValidationDialogFragment.show(
                    event.amount,
                    fragment.binding.accountsSpinner.accountAdapter.selected.displayName,
                    fragment.childFragmentManager,
                )
                fragment.rdcTracking.trackRdcVerificationState()
            }

            is EDepositLandingEvent.ChequeMismatchedValue -> {
                // The amount typed into the form is passed as a plain decimal string, with no
                // exponent, next to the amount recognized from the cheque, so the dialog can
                // contrast them.
                EDepositValidationMismatchDialogFragment.show(
                    fragment.binding.amountView.amount.toPlainString(),
                    event.recognizedAmount,
                    fragment.childFragmentManager,
                )
            }

            is EDepositLandingEvent.ChequeDeposited -> {
                val selectedAccount = fragment.binding.accountsSpinner.accountAdapter.selected
                // When no account is selected, tracking still runs, with an empty id and a null
                // subcategory.
                val selectedAccountId = selectedAccount?.id ?: ""
                val selectedAccountSubCategory = fragment.binding.accountsSpinner.accountAdapter
                    .selected?.categorization?.subCategory
                // The form amount is converted to Double only for the tracking call.
                val amount = fragment.binding.amountView.amount.toDouble()

                fragment.rdcTracking
                    .trackRdcConfirmationState(selectedAccountId, selectedAccountSubCategory, amount)
                fragment.findNavController().navigate(
                    EDepositLandingFragmentDirections.actionEDepositLandingToEDepositConfirmation(event.confirmationModel)
                )
                // The form is cleared only after navigation is requested, so the values read above
                // come from the form as it was when submitted.
                fragment.clearForm()
            }
        }
    }
}
