package com.norledex.framework.fragments.alert;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.R;
import com.norledex.framework.interfaces.WebLinkListener;

import java.util.ArrayList;

/**
 * Builds and shows {@link SimpleAlertFragment} dialogs.
 */
public final class AlertFragmentFactory {

    public static final String ARG_TITLE = "ARG_ALERT_TITLE";
    public static final String ARG_SECONDARY_TITLE = "ARG_ALERT_SECONDARY_TITLE";
    public static final String ARG_MESSAGE = "ARG_ALERT_MESSAGE";
    public static final String ARG_MESSAGE_DESCRIPTION = "ARG_ALERT_MESSAGE_DESCRIPTION";
    public static final String ARG_BUTTONS = "ARG_ALERT_BUTTONS";
    public static final String ARG_LAYOUT_ID = "ARG_ALERT_LAYOUT_ID";
    public static final String ARG_MODAL = "ARG_ALERT_MODAL";
    public static final String ARG_IS_DFA = "ARG_ALERT_IS_DFA";
    public static final String ARG_DIALER_LINKS = "ARG_ALERT_DIALER_LINKS";
    public static final String ARG_SPANNABLE_MESSAGE = "ARG_ALERT_SPANNABLE_MESSAGE";
    public static final String ARG_SETUP_BUTTONS = "ARG_ALERT_SETUP_BUTTONS";
    public static final String ARG_DEFAULT_BUTTON_IDS = "ARG_ALERT_DEFAULT_BUTTON_IDS";
    public static final String BUTTON_ID = "id";
    public static final String BUTTON_LABEL = "label";
    public static final String BUTTON_STYLE = "style";
    /** A key with this suffix holds a string resource instead of a text. */
    public static final String RES_SUFFIX = "_res";

    public static final String TAG_EXIT_MESSAGE = "ALERT_EXIT_MESSAGE";

    private AlertFragmentFactory() {
    }

    /**
     * Collects the content of an alert as fragment arguments.
     */
    public static class Builder {

        private final Bundle args = new Bundle();
        private final ArrayList<Bundle> buttons = new ArrayList<>();
        private boolean defaultLabels;

        public Builder() {
            args.putBoolean(ARG_DIALER_LINKS, true);
            args.putBoolean(ARG_SPANNABLE_MESSAGE, true);
        }

        private Builder putText(String key, CharSequence text) {
            args.remove(key + RES_SUFFIX);
            args.putCharSequence(key, text);
            return this;
        }

        private Builder putRes(String key, int resId) {
            args.remove(key);
            args.putInt(key + RES_SUFFIX, resId);
            return this;
        }

        public Builder addTitle(CharSequence title) {
            return putText(ARG_TITLE, title);
        }

        public Builder addTitle(@StringRes int title) {
            return putRes(ARG_TITLE, title);
        }

        public Builder addSecondaryTitle(CharSequence title) {
            return putText(ARG_SECONDARY_TITLE, title);
        }

        public Builder addSecondaryTitle(@StringRes int title) {
            return putRes(ARG_SECONDARY_TITLE, title);
        }

        public Builder addMessage(CharSequence message) {
            return putText(ARG_MESSAGE, message);
        }

        public Builder addMessage(@StringRes int message) {
            return putRes(ARG_MESSAGE, message);
        }

        /** What accessibility services read for the message instead of its text. */
        public Builder addMessageContentDescription(CharSequence description) {
            return putText(ARG_MESSAGE_DESCRIPTION, description);
        }

        public Builder addMessageContentDescription(@StringRes int description) {
            return putRes(ARG_MESSAGE_DESCRIPTION, description);
        }

        /**
         * Adds a button with the view id, label and style (0 for the default style). A null label
         * leaves the button hidden, unless default labels are enabled.
         */
        public Builder addButton(int viewId, CharSequence label, @StyleRes int style) {
            Bundle button = new Bundle();
            button.putInt(BUTTON_ID, viewId);
            button.putCharSequence(BUTTON_LABEL, label);
            button.putInt(BUTTON_STYLE, style);
            buttons.add(button);
            return this;
        }

        public Builder addButton(int viewId, @StringRes int label, @StyleRes int style) {
            Bundle button = new Bundle();
            button.putInt(BUTTON_ID, viewId);
            button.putInt(BUTTON_LABEL + RES_SUFFIX, label);
            button.putInt(BUTTON_STYLE, style);
            buttons.add(button);
            return this;
        }

        /** The dialog cannot be cancelled by back or an outside touch; only its buttons close it. */
        public Builder enableFlagModal() {
            args.putBoolean(ARG_MODAL, true);
            return this;
        }

        /**
         * Buttons without a label get the standard ones: Cancel on the left button, OK on every
         * other; an alert without buttons gets both.
         */
        public Builder enableFlagDefaultLabels() {
            defaultLabels = true;
            return this;
        }

        /** The content is shown in a screen of its own rather than as a dialog. */
        public Builder enableFlagIsDfa() {
            args.putBoolean(ARG_IS_DFA, true);
            return this;
        }

        /** Phone numbers and web addresses in the message stay plain text. */
        public Builder disableFlagDialerLinks() {
            args.putBoolean(ARG_DIALER_LINKS, false);
            return this;
        }

        /**
         * The button slots of a custom layout: each one stays hidden unless a button is added
         * for its id.
         */
        public Builder setDefaultButtonIds(int[] buttonIds) {
            args.putIntArray(ARG_DEFAULT_BUTTON_IDS, buttonIds);
            return this;
        }

        public Builder setLayoutId(@LayoutRes int layoutId) {
            args.putInt(ARG_LAYOUT_ID, layoutId);
            return this;
        }

        /** Whether the message is read as HTML markup (the default) or shown as plain text. */
        public Builder spannableMessage(boolean spannable) {
            args.putBoolean(ARG_SPANNABLE_MESSAGE, spannable);
            return this;
        }

        /**
         * Marks the buttons to be bound by the screen that shows the content (for content shown
         * in a fragment of its own rather than in this dialog).
         */
        public Builder setupButtons() {
            args.putBoolean(ARG_SETUP_BUTTONS, true);
            return this;
        }

        public Bundle getArgs() {
            ArrayList<Bundle> list = new ArrayList<>(buttons);
            if (defaultLabels) {
                if (list.isEmpty()) {
                    list.add(defaultButton(R.id.left_button, android.R.string.cancel));
                    list.add(defaultButton(R.id.right_button, android.R.string.ok));
                } else {
                    for (Bundle button : list) {
                        if (button.getCharSequence(BUTTON_LABEL) == null && button.getInt(BUTTON_LABEL + RES_SUFFIX, 0) == 0) {
                            button.putInt(BUTTON_LABEL + RES_SUFFIX,
                                    button.getInt(BUTTON_ID) == R.id.left_button ? android.R.string.cancel : android.R.string.ok);
                        }
                    }
                }
            }
            Bundle result = new Bundle(args);
            result.putParcelableArrayList(ARG_BUTTONS, list);
            return result;
        }

        private static Bundle defaultButton(int viewId, int label) {
            Bundle button = new Bundle();
            button.putInt(BUTTON_ID, viewId);
            button.putInt(BUTTON_LABEL + RES_SUFFIX, label);
            return button;
        }

        public SimpleAlertFragment create() {
            return SimpleAlertFragment.newInstance(getArgs());
        }

        /**
         * Builds the dialog as the given SimpleAlertFragment subclass, which needs a public
         * no-argument constructor, with the same arguments as create().
         */
        public <T extends SimpleAlertFragment> T create(Class<T> type) {
            T fragment;
            try {
                fragment = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot instantiate " + type.getName(), e);
            }
            fragment.setArguments(getArgs());
            return fragment;
        }
    }

    /**
     * Dismisses the dialog shown under the tag, if any, so a new one does not stack on it.
     */
    public static void dismissPreviousMessage(FragmentManager fragmentManager, String tag) {
        Fragment previous = fragmentManager.findFragmentByTag(tag);
        if (previous instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) previous).dismissAllowingStateLoss();
        } else if (previous != null) {
            fragmentManager.beginTransaction().remove(previous).commitAllowingStateLoss();
        }
    }

    /** A dialog with a title (may be empty) and a message, and an OK button. */
    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String title, String message) {
        return displayAlert(activity, SimpleAlertFragment.TAG, title, message);
    }

    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message) {
        return displayAlert(activity, tag, title, message, activity.getString(android.R.string.ok));
    }

    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, @StringRes int title, @StringRes int message) {
        return displayAlert(activity, tag, activity.getString(title), activity.getString(message));
    }

    /** A dialog with one button, the right one, which dismisses it. */
    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message,
                                                   String buttonLabel) {
        Builder builder = new Builder().addTitle(title).addMessage(message)
                .addButton(R.id.right_button, buttonLabel, 0);
        return show(activity, tag, builder.create());
    }

    /**
     * A dialog with a left and a right button; until listeners are set, both dismiss it.
     */
    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message,
                                                   String leftButtonLabel, String rightButtonLabel) {
        Builder builder = new Builder().addTitle(title).addMessage(message)
                .addButton(R.id.left_button, leftButtonLabel, 0)
                .addButton(R.id.right_button, rightButtonLabel, 0);
        return show(activity, tag, builder.create());
    }

    /** A dialog with a left and a right button, both handled by the listener. */
    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message,
                                                   String leftButtonLabel, String rightButtonLabel,
                                                   View.OnClickListener listener) {
        SimpleAlertFragment alert = displayAlert(activity, tag, title, message, leftButtonLabel, rightButtonLabel);
        alert.setLeftButtonListener(listener);
        alert.setRightButtonListener(listener);
        return alert;
    }

    static SimpleAlertFragment show(FragmentActivity activity, String tag, SimpleAlertFragment alert) {
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);
        if (!activity.getSupportFragmentManager().isStateSaved()) {
            alert.show(activity.getSupportFragmentManager(), tag);
        }
        return alert;
    }

    /**
     * Asks the user to confirm leaving the app for the URL, under the standard title.
     */
    public static SimpleAlertFragment showExitMessage(FragmentActivity activity, String url) {
        return showExitMessage(activity, url, R.string.framework_exit_message_title);
    }

    /**
     * Asks the user to confirm leaving the app for the URL. Continuing opens it through the
     * activity (a WebLinkListener) or, failing that, the browser; cancelling only dismisses.
     */
    public static SimpleAlertFragment showExitMessage(FragmentActivity activity, String url, @StringRes int title) {
        SimpleAlertFragment alert = new Builder()
                .addTitle(title)
                .addMessage(R.string.framework_exit_message_body)
                .addButton(R.id.left_button, android.R.string.cancel, 0)
                .addButton(R.id.right_button, R.string.framework_exit_message_continue, 0)
                .create();
        alert.setRightButtonListener(view -> {
            alert.dismissAllowingStateLoss();
            if (activity instanceof WebLinkListener) {
                ((WebLinkListener) activity).launchWebsite(url, false);
            } else {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse(url)));
            }
        });
        return show(activity, TAG_EXIT_MESSAGE, alert);
    }
}
