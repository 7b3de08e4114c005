package com.norledex.android.mobi.banking.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.R
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.services.models.Problems

/**
 * The error dialog of a failed service call: the message of each problem (from the app's error
 * catalogue, followed by its code) and an OK button that closes it. A failure without problems
 * shows the generic error.
 */
class ProblemsErrorDialogFragment : DialogFragment() {

    private val problems: Problems
        get() = (arguments?.getSerializable(ARG_PROBLEMS) as? Problems) ?: Problems()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val codes = problems.generateErrorCodeList().ifEmpty { listOf(ErrorManager.GENERIC_ERROR_CODE) }
        val message = codes.distinct().joinToString("\n\n") { ErrorManager.getInstance().getFormattedApiError(it) }
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        const val TAG = "ProblemsErrorDialogFragment"
        private const val ARG_PROBLEMS = "problems"

        /** Shows the problems in a dialog owned by the fragment manager. */
        @JvmStatic
        fun show(problems: Problems, fragmentManager: FragmentManager) {
            if (fragmentManager.isStateSaved) return
            ProblemsErrorDialogFragment().apply {
                arguments = bundleOf(ARG_PROBLEMS to problems)
            }.show(fragmentManager, TAG)
        }
    }
}
