/*
 * Asks for a final confirmation built from an amount and an account name. show stores both in the
 * fragment's arguments, since the system recreates a dialog fragment through its no-argument
 * constructor and restores only its arguments. The positive button sets a fragment result under
 * KEY_CONFIRMED with an empty bundle, so the listener learns only that the user confirmed. The
 * negative button dismisses the dialog without any result, so the listener is never called.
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
 * Asks the user to confirm the deposit: the amount read on the cheque and the account it goes to.
 * Confirming sends the "keyValidationConfirmed" result to the deposit form; cancelling sends none.
 */
class EDepositValidationDialogFragment : DialogFragment() {

    private val amount by NonNullArgumentsDefaultDelegate(ARG_AMOUNT, "")
    private val accountName by NonNullArgumentsDefaultDelegate(ARG_ACCOUNT, "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.EdepositDialogTheme)
            .setTitle(R.string.edeposit_validation_title)
            .setMessage(getString(R.string.edeposit_validation_message, amount, accountName))
            .setPositiveButton(R.string.edeposit_validation_deposit) { _, _ ->
                setFragmentResult(KEY_CONFIRMED, bundleOf())
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

    companion object {
        const val KEY_CONFIRMED = "keyValidationConfirmed"
        private const val ARG_AMOUNT = "argAmount"
        private const val ARG_ACCOUNT = "argAccount"
        private const val TAG = "EDepositValidation"

        // This is the public entry point; accountName may be null and is stored as null in the
        // arguments.
        fun show(amount: String, accountName: String?, fragmentManager: FragmentManager) {
            EDepositValidationDialogFragment().apply {
                arguments = bundleOf(ARG_AMOUNT to amount, ARG_ACCOUNT to accountName)
            }.show(fragmentManager, TAG)
        }
    }
}
