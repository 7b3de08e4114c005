/*
 * Turns the builder's settings into an argument bundle that AlertFragment reads back under the
 * ARG_ keys, so the alert needs nothing but its arguments to draw itself. showAlert is the
 * one-call path: the message and a single OK button with id positive, shown under the tag.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.pcfinancial.mobile.R;

import java.util.ArrayList;

/** Builds the app's alerts (AlertFragment). */
public final class DialogBuilder {

    /**
     * Package-private so AlertFragment reads the same keys; MessageDialog adds its own key to the
     * same bundle.
     */
    static final String ARG_TITLE = "title";
    static final String ARG_TITLE_RES = "titleRes";
    static final String ARG_MESSAGE = "message";
    static final String ARG_LAYOUT = "layout";
    static final String ARG_CANCELABLE = "cancelable";
    static final String ARG_BUTTON_IDS = "buttonIds";
    static final String ARG_BUTTON_LABEL_RES = "buttonLabelRes";

    private DialogBuilder() {
    }

    /** Shows a one-button alert with the message under the tag. */
    public static void showAlert(FragmentActivity activity, String tag, String message) {
        // The message is the whole alert: no title, the default layout, cancelable.
        Builder builder = new Builder();
        builder.setMessage(message);
        builder.addButton(R.id.positive, R.string.ok, 0);
        builder.build(activity).show(activity.getSupportFragmentManager(), tag);
    }

    public static final class Builder {

        private CharSequence title;
        @StringRes
        private int titleRes;
        private CharSequence message;
        /**
         * Stays the simple alert layout unless setLayout changes it.
         */
        @LayoutRes
        private int layout = R.layout.fragment_simple_alert;
        private boolean cancelable = true;
        /**
         * Two parallel lists, one entry each per addButton call, in the order the buttons are
         * drawn.
         */
        private final ArrayList<Integer> buttonIds = new ArrayList<>();
        private final ArrayList<Integer> buttonLabels = new ArrayList<>();

        public Builder setTitle(@StringRes int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setLayout(@LayoutRes int layout) {
            this.layout = layout;
            return this;
        }

        public Builder setNotCancelable() {
            this.cancelable = false;
            return this;
        }

        /** A button with its id and label; style 0 is the plain one. */
        public Builder addButton(@IdRes int id, @StringRes int label, int style) {
            // Duplicate ids are kept: AlertFragment draws both buttons, and both share the one
            // listener stored under that id.
            buttonIds.add(id);
            buttonLabels.add(label);
            return this;
        }

        public AlertFragment build() {
            return build(null);
        }

        AlertFragment build(FragmentActivity activity) {
            AlertFragment fragment = new AlertFragment();
            fragment.setArguments(arguments());
            return fragment;
        }

        Bundle arguments() {
            // Every setting is written, even unset ones: a null title or message is stored as null
            // and an unset titleRes as 0.
            Bundle args = new Bundle();
            args.putCharSequence(ARG_TITLE, title);
            args.putInt(ARG_TITLE_RES, titleRes);
            args.putCharSequence(ARG_MESSAGE, message);
            args.putInt(ARG_LAYOUT, layout);
            args.putBoolean(ARG_CANCELABLE, cancelable);
            args.putIntegerArrayList(ARG_BUTTON_IDS, buttonIds);
            args.putIntegerArrayList(ARG_BUTTON_LABEL_RES, buttonLabels);
            return args;
        }
    }
}
