/*
 * Shows a yes/no alert dialog in the chat bot dialog theme, with title and message taken from the
 * close-confirmation string resources. Both buttons hand this fragment to a
 * ConfirmationClickListener, so what happens after a tap is decided by that listener.
 */
package com.norledex.chatbot.chatbot.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.pcfinancial.mobile.chatbot.R;

import dialog.BaseDialogFragment;

import listener.ConfirmationClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloseConfirmationFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this
     * method must run while the fragment has a context.
     */
    @NotNull
    @Override
    public Dialog createDialog(@Nullable Bundle bundle) {
        // The second listener argument selects the action: 0 confirms closing, 1 only dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext(), R.style.BotDialogTheme)
                .setTitle(R.string.chatbot_close_confirmation_title)
                .setMessage(R.string.chatbot_close_confirmation_message)
                .setPositiveButton(R.string.chatbot_button_yes, new ConfirmationClickListener(this, 0))
                .setNegativeButton(R.string.chatbot_button_no, new ConfirmationClickListener(this, 1))
                .create();
        // create() only builds the dialog and does not show it; showing it is left to the caller.
        return alertDialog;
    }
}
