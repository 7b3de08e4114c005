package alertdialog;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;

/** Makes the app's alerts (AlertDialogFragment) from a title, a message and buttons. */
public final class AlertDialogFactory {

    private AlertDialogFactory() {
    }

    public static final class Builder {
        @StringRes
        private int titleRes;
        @StringRes
        private int messageRes;
        private final ArrayList<Integer> buttonIds = new ArrayList<>();
        private final ArrayList<Integer> buttonLabels = new ArrayList<>();

        public Builder setTitle(@StringRes int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setMessage(@StringRes int messageRes) {
            this.messageRes = messageRes;
            return this;
        }

        /** A button with its id and label; style 0 is the plain one. */
        public Builder addButton(@IdRes int id, @StringRes int label, int style) {
            buttonIds.add(id);
            buttonLabels.add(label);
            return this;
        }

        /** The alert drawn with the given layout (its alert_title, alert_message and button row). */
        public AlertDialogFragment create(@LayoutRes int layout) {
            final Bundle args = new Bundle();
            args.putInt("titleRes", titleRes);
            args.putInt(AlertDialogFragment.ARG_MESSAGE_RES, messageRes);
            args.putInt("layout", layout);
            args.putBoolean("cancelable", true);
            args.putIntegerArrayList("buttonIds", buttonIds);
            args.putIntegerArrayList("buttonLabelRes", buttonLabels);
            final AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
