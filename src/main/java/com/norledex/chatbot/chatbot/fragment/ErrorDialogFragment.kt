/*
 * Builds an alert dialog from navigation arguments: headerMessage becomes the title, errorMessage
 * the message, and a single positive button gets a label chosen by closeChat and a
 * ConfirmationClickListener given this fragment.
 */
package com.norledex.chatbot.chatbot.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.pcfinancial.mobile.chatbot.R
import d1.c_2
import ib.ConfirmationClickListener
import ib.ErrorDialogFragmentArgs

/**
 * Simple message dialog with close chat option.
 */
internal class ErrorDialogFragment : c_2() {

    /**
     * navArgs resolves the arguments lazily, so they are first read when the dialog is built.
     */
    private val args: Lazy<ErrorDialogFragmentArgs> = navArgs<ErrorDialogFragmentArgs>()

    override fun c0(savedInstanceState: Bundle?): Dialog {
        // closeChat true shows the close-chat label, and false shows the plain OK label.
        val buttonLabel = if (args.value.closeChat) {
            R.string.close_chat_button
        } else {
            R.string.chat_ok
        }

        val alertDialog = AlertDialog.Builder(requireContext(), R.style.BotDialogTheme)
            .setTitle(args.value.headerMessage)
            .setMessage(args.value.errorMessage)
            .setPositiveButton(
                getString(buttonLabel),
                ConfirmationClickListener(this)
            )
            .create()
        return alertDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e0(false)
    }
}
