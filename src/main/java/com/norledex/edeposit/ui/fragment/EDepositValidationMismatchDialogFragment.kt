/*
 * Offers to deposit the amount recognized on the cheque instead of the amount entered. Both
 * amounts pass through show into the fragment's arguments, so they survive the fragment being
 * recreated. Only the positive button sets a fragment result: under KEY_CONFIRMED, with the
 * recognized amount in the bundle under the same key as its argument, so the receiver can read
 * that amount back. Cancelling only dismisses the dialog.
 */
package com.norledex.edeposit.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.norledex.edeposit.R
import com.norledex.tools.delegates.NonNullArgumentsDefaultDelegate

/**
 * The amount read on the cheque is not the amount entered: the user can deposit the amount read
 * (the "keyMismatchedAmountConfirmed" result to the deposit form) or go back and correct the form.
 */
class EDepositValidationMismatchDialogFragment : DialogFragment() {

    private val enteredAmount by NonNullArgumentsDefaultDelegate(ARG_ENTERED, "")
    private val recognizedAmount by NonNullArgumentsDefaultDelegate(ARG_RECOGNIZED, "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.EdepositDialogTheme)
            .setTitle(R.string.edeposit_mismatch_title)
            .setMessage(getString(R.string.edeposit_mismatch_message, enteredAmount, recognizedAmount))
            .setPositiveButton(R.string.edeposit_mismatch_use_recognized) { _, _ ->
                setFragmentResult(KEY_CONFIRMED, bundleOf(ARG_RECOGNIZED to recognizedAmount))
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

    companion object {
        const val KEY_CONFIRMED = "keyMismatchedAmountConfirmed"
        private const val ARG_ENTERED = "argEnteredAmount"
        private const val ARG_RECOGNIZED = "argRecognizedAmount"
        private const val TAG = "EDepositValidationMismatch"

        // For show("120.00", "125.50", fm) the message is formatted with 120.00 first and 125.50
        // second, and confirming sends 125.50 in the result bundle.
        fun show(enteredAmount: String, recognizedAmount: String, fragmentManager: FragmentManager) {
            EDepositValidationMismatchDialogFragment().apply {
                arguments = bundleOf(ARG_ENTERED to enteredAmount, ARG_RECOGNIZED to recognizedAmount)
            }.show(fragmentManager, TAG)
        }
    }
}
