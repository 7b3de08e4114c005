package com.norledex.android.mobi.banking.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.managers.ErrorManager

/**
 * Error dialog of the newer screens: the message in its "message" argument (the generic error
 * when there is none) and an OK button that closes it.
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            // The generic error text is used when there are no arguments or they hold no message.
            .setMessage(arguments?.getString(ARG_MESSAGE) ?: requireContext().getString(R.string.error_text))
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()

    companion object {
        const val TAG = "ErrorDialogFragment"
        const val ARG_MESSAGE = "message"

        /**
         * Shows the problems of a failed call: the catalogue message of each problem code, or the
         * generic error when there are none. Nothing is shown once the state is saved.
         */
        @JvmStatic
        fun show(problems: Problems?, fragmentManager: FragmentManager) {
            if (fragmentManager.isStateSaved) return
            val codes = problems?.asLegacyProblems()?.generateErrorCodeList().orEmpty()
                .ifEmpty { listOf(ErrorManager.GENERIC_ERROR_CODE) }
            val message = codes.distinct().joinToString("\n\n") { ErrorManager.getInstance().getFormattedApiError(it) }
            ErrorDialogFragment().apply {
                arguments = bundleOf(ARG_MESSAGE to message)
            }.show(fragmentManager, TAG)
        }
    }
}
