package dialogs;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.pcfinancial.mobile.R;

import java.util.ArrayList;

/** Builds the screens' alerts (AlertDialogFragment) and clears one shown under a tag. */
public final class AlertDialogs {

    private AlertDialogs() {
    }

    /** Closes the alert shown under the tag, if any. */
    public static void dismissExisting(FragmentManager fragmentManager, String tag) {
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (existing instanceof DialogFragment) {
            ((DialogFragment) existing).dismissAllowingStateLoss();
        }
    }

    public static class Builder {
        private CharSequence title;
        private CharSequence message;
        private int layoutId = R.layout.fragment_verification;
        private final ArrayList<Integer> buttonIds = new ArrayList<>();
        private final ArrayList<CharSequence> buttonTexts = new ArrayList<>();
        private boolean cancelable = true;

        private static CharSequence text(@StringRes int resId) {
            return BANKING.getApplicationContext().getText(resId);
        }

        public Builder setTitle(@StringRes int titleResId) {
            title = text(titleResId);
            return this;
        }

        public Builder setMessage(@StringRes int messageResId) {
            message = text(messageResId);
            return this;
        }

        public Builder setMessageText(CharSequence messageText) {
            message = messageText;
            return this;
        }

        public Builder setLayout(@LayoutRes int layoutResId) {
            layoutId = layoutResId;
            return this;
        }

        /** A button with the id and word; style 0 is the plain button. */
        public Builder addButton(int buttonId, @StringRes int textResId, int style) {
            buttonIds.add(buttonId);
            buttonTexts.add(text(textResId));
            return this;
        }

        /** A Cancel button (id negative) after a Continue button (id positive) when none is set. */
        public Builder showCancelButton() {
            if (!buttonIds.contains(R.id.positive)) {
                addButton(R.id.positive, R.string.savingsgoals_button_continue, 0);
            }
            return addButton(R.id.negative, R.string.cancel, 0);
        }

        public Builder setNotCancelable() {
            cancelable = false;
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment dialog = new AlertDialogFragment();
            Bundle args = new Bundle();
            args.putCharSequence(AlertDialogFragment.ARG_TITLE, title);
            args.putCharSequence(AlertDialogFragment.ARG_MESSAGE, message);
            args.putInt(AlertDialogFragment.ARG_LAYOUT, layoutId);
            args.putIntegerArrayList(AlertDialogFragment.ARG_BUTTON_IDS, buttonIds);
            args.putCharSequenceArrayList(AlertDialogFragment.ARG_BUTTON_TEXTS, buttonTexts);
            dialog.setArguments(args);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
