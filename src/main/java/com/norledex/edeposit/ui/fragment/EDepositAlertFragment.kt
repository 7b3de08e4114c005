/*
 * A dialog fragment that shows a title and message with an OK button and an optional "don't show
 * again" button. The companion's show packs these values into arguments, and the delegated fields
 * read them back. Every way of closing the dialog publishes a result under keyConfirmed with a
 * boolean dontDisplayAgainClicked. The capture activity listens for that key on the fragment
 * manager.
 */
package com.norledex.edeposit.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.norledex.edeposit.R
import com.norledex.tools.delegates.NonNullArgumentsDefaultDelegate

class EDepositAlertFragment : DialogFragment() {

    private val title by NonNullArgumentsDefaultDelegate(argTitle, "")
    private val message by NonNullArgumentsDefaultDelegate(argMessage, "")
    /**
     * Defaults to false, so the second button appears only when the caller asks for it.
     */
    private val showDontDisplayAgain by NonNullArgumentsDefaultDelegate(argShowDontDisplayAgain, false)

    @Keep
    companion object {
        const val keyConfirmed = "keyConfirmed"
        const val dontDisplayAgainClicked = "dontDisplayAgainClicked"

        const val argTitle = "argTitle"
        const val argMessage = "argMessage"
        const val argShowDontDisplayAgain = "argShowDontDisplayAgain"

        fun show(
            title: String? = null,
            message: String? = null,
            showDontDisplayAgain: Boolean = false,
            fragmentManager: FragmentManager
        ) {
            EDepositAlertFragment().apply {
                arguments = bundleOf(

                    argTitle to title,
                    argMessage to message,
                    argShowDontDisplayAgain to showDontDisplayAgain,
                )
            }.show(fragmentManager, "Alert")

        }
    }

    /**
     * Cancelling counts as a confirmation with false, so the listener receives the same result as
     * pressing OK.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(keyConfirmed, bundleOf(dontDisplayAgainClicked to false))
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside taps cancel the dialog, which routes through onCancel.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            requireContext(),
            R.style.EdepositDialogTheme,
        )

        builder.setTitle(title)
        builder.setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                setFragmentResult(keyConfirmed, bundleOf(dontDisplayAgainClicked to false))
            }
            .let {
                // Without the flag the builder is returned unchanged, so the dialog has only the
                // OK button.
                if (showDontDisplayAgain) {
                    it.setNegativeButton(R.string.edeposit_capture_dont_show_again) { _, _ ->
                        setFragmentResult(keyConfirmed, bundleOf(dontDisplayAgainClicked to true))
                    }
                } else it
            }

        // The AlertDialog buttons dismiss the dialog themselves after their handlers set the
        // result.
        return builder.create()
    }

}
