package dialogs;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.pcfinancial.mobile.R;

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

    /** DialogBuilder's alert on the verification layout, with AlertDialogFragment's dismiss listener. */
    public static class Builder {
        private final DialogBuilder.Builder alert = new DialogBuilder.Builder().setLayout(R.layout.fragment_verification);
        private boolean hasContinue;

        private static CharSequence text(@StringRes int resId) {
            return BANKING.getApplicationContext().getText(resId);
        }

        public Builder setTitle(@StringRes int titleResId) {
            alert.setTitle(titleResId);
            return this;
        }

        public Builder setMessage(@StringRes int messageResId) {
            alert.setMessage(text(messageResId));
            return this;
        }

        public Builder setMessageText(CharSequence messageText) {
            alert.setMessage(messageText);
            return this;
        }

        public Builder setLayout(@LayoutRes int layoutResId) {
            alert.setLayout(layoutResId);
            return this;
        }

        /** A button with the id and word; style 0 is the plain button. */
        public Builder addButton(int buttonId, @StringRes int textResId, int style) {
            alert.addButton(buttonId, textResId, style);
            hasContinue |= buttonId == R.id.positive;
            return this;
        }

        /** A Cancel button (id negative) after a Continue button (id positive) when none is set. */
        public Builder showCancelButton() {
            if (!hasContinue) {
                addButton(R.id.positive, R.string.savingsgoals_button_continue, 0);
            }
            return addButton(R.id.negative, R.string.cancel, 0);
        }

        public Builder setNotCancelable() {
            alert.setNotCancelable();
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setArguments(alert.arguments());
            return dialog;
        }
    }
}
