package com.norledex.framework.fragments.alert;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.R;
import com.norledex.tools.system.SupportUtils;

import java.util.ArrayList;

/**
 * A dialog with a title, an optional secondary title, a message and up to several buttons, built
 * by {@link AlertFragmentFactory.Builder}.
 * <p>
 * Buttons are identified by view id. The layout given to the builder may hold views with those
 * ids; buttons whose id is not in the layout are added to the button row. A click goes to the
 * listener set for that id, else to the left listener (for the {@code left_button} id) or the
 * right listener (any other button); a button without a listener dismisses the dialog.
 */
public class SimpleAlertFragment extends DialogFragment {

    public static final String TAG = "SimpleAlertFragment";

    /** Told once the dialog has been dismissed, whichever way. */
    public interface DismissListener {
        void onViewDismissed();
    }

    public DismissListener dismissListener;
    public View.OnClickListener leftButtonListener;
    public View.OnClickListener rightButtonListener;
    public final SparseArray<View.OnClickListener> buttonListeners = new SparseArray<>();
    public MovementMethod messageMovementMethod;
    /** Whether the message is HTML to be shown styled; the builder's spannable flag also turns it on. */
    public boolean html;

    public static SimpleAlertFragment newInstance(Bundle args) {
        SimpleAlertFragment fragment = new SimpleAlertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        setCancelable(!args.getBoolean(AlertFragmentFactory.ARG_MODAL, false));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCancelable());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int layoutId = args.getInt(AlertFragmentFactory.ARG_LAYOUT_ID, 0);
        if (layoutId != 0) {
            try {
                return inflater.inflate(layoutId, container, false);
            } catch (Resources.NotFoundException e) {
                // Falls back to the standard layout below.
            }
        }
        return inflater.inflate(R.layout.fragment_simple_alert, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();

        bindText(view.findViewById(R.id.alert_title), getText(args, AlertFragmentFactory.ARG_TITLE), null);
        bindText(view.findViewById(R.id.alert_secondary_title), getText(args, AlertFragmentFactory.ARG_SECONDARY_TITLE), null);

        CharSequence message = getText(args, AlertFragmentFactory.ARG_MESSAGE);
        if (message != null && (html || args.getBoolean(AlertFragmentFactory.ARG_SPANNABLE_MESSAGE, false))) {
            message = SupportUtils.convertHtml(message.toString());
        }
        TextView messageView = view.findViewById(R.id.alert_message);
        bindText(messageView, message, getText(args, AlertFragmentFactory.ARG_MESSAGE_DESCRIPTION));
        if (messageView != null && message != null) {
            if (args.getBoolean(AlertFragmentFactory.ARG_DIALER_LINKS, true)) {
                Linkify.addLinks(messageView, Linkify.PHONE_NUMBERS | Linkify.WEB_URLS);
                if (message instanceof Spanned && messageView.getText() instanceof Spannable) {
                    // Puts back the links that the message already had.
                    Spanned source = (Spanned) message;
                    Spannable target = (Spannable) messageView.getText();
                    for (URLSpan span : source.getSpans(0, source.length(), URLSpan.class)) {
                        target.setSpan(span, source.getSpanStart(span), source.getSpanEnd(span), source.getSpanFlags(span));
                    }
                }
            }
            if (messageMovementMethod != null) {
                messageView.setMovementMethod(messageMovementMethod);
            }
        }

        int[] defaultButtonIds = args.getIntArray(AlertFragmentFactory.ARG_DEFAULT_BUTTON_IDS);
        if (defaultButtonIds != null) {
            // Slots without a button stay hidden; binding a button below shows its slot.
            for (int buttonId : defaultButtonIds) {
                View slot = view.findViewById(buttonId);
                if (slot != null) {
                    slot.setVisibility(View.GONE);
                }
            }
        }
        ArrayList<Bundle> buttons = args.getParcelableArrayList(AlertFragmentFactory.ARG_BUTTONS);
        ViewGroup buttonRow = view.findViewById(R.id.alert_button_container);
        if (buttons != null) {
            for (Bundle button : buttons) {
                bindButton(view, buttonRow, button);
            }
        }
    }

    /**
     * The text stored under the key, or the string resource stored under key + "_res".
     */
    @Nullable
    CharSequence getText(Bundle bundle, String key) {
        CharSequence text = bundle.getCharSequence(key);
        if (text == null) {
            int resId = bundle.getInt(key + AlertFragmentFactory.RES_SUFFIX, 0);
            if (resId != 0) {
                text = getResources().getText(resId);
            }
        }
        return text;
    }

    void bindText(@Nullable TextView view, @Nullable CharSequence text, @Nullable CharSequence description) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        if (description != null) {
            view.setContentDescription(description);
        }
    }

    void bindButton(View root, @Nullable ViewGroup buttonRow, Bundle button) {
        int id = button.getInt(AlertFragmentFactory.BUTTON_ID);
        CharSequence label = getText(button, AlertFragmentFactory.BUTTON_LABEL);
        int style = button.getInt(AlertFragmentFactory.BUTTON_STYLE, 0);
        View buttonView = root.findViewById(id);
        if (buttonView == null) {
            if (buttonRow == null) {
                return;
            }
            Button created = style != 0
                    ? new Button(new ContextThemeWrapper(requireContext(), style), null, 0)
                    : new Button(requireContext());
            created.setId(id);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonRow.addView(created, params);
            buttonView = created;
        }
        if (TextUtils.isEmpty(label)) {
            if (buttonView instanceof TextView && TextUtils.isEmpty(((TextView) buttonView).getText())) {
                // A button added without a label stays hidden.
                buttonView.setVisibility(View.GONE);
                return;
            }
        } else if (buttonView instanceof TextView) {
            ((TextView) buttonView).setText(label);
        }
        buttonView.setVisibility(View.VISIBLE);
        buttonView.setOnClickListener(this::onButtonClick);
    }

    void onButtonClick(View view) {
        View.OnClickListener listener = buttonListeners.get(view.getId());
        if (listener == null) {
            listener = view.getId() == R.id.left_button ? leftButtonListener : rightButtonListener;
        }
        if (listener != null) {
            listener.onClick(view);
        } else {
            dismissAllowingStateLoss();
        }
    }

    public void setLeftButtonListener(View.OnClickListener listener) {
        this.leftButtonListener = listener;
    }

    public void setRightButtonListener(View.OnClickListener listener) {
        this.rightButtonListener = listener;
    }

    /** Sets the listener of the button with the view id. */
    public void setButtonListener(int viewId, View.OnClickListener listener) {
        buttonListeners.put(viewId, listener);
    }

    /** The same as setButtonListener. */
    public void setClickListener(int viewId, View.OnClickListener listener) {
        setButtonListener(viewId, listener);
    }

    /** Shows the message as styled HTML (true) or as plain text (false). */
    public void setHtml(boolean html) {
        this.html = html;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /** The movement method of the message text, such as LinkMovementMethod for its links. */
    public SimpleAlertFragment setMessageMovementMethod(MovementMethod movementMethod) {
        this.messageMovementMethod = movementMethod;
        View view = getView();
        if (view != null) {
            TextView messageView = view.findViewById(R.id.alert_message);
            if (messageView != null) {
                messageView.setMovementMethod(movementMethod);
            }
        }
        return this;
    }

    /** Shows the dialog under its class tag. */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onViewDismissed();
        }
    }
}
