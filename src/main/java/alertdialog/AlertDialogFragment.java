package alertdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pcfinancial.mobile.R;

import java.util.Map;

import dialogs.AlertFragment;

/**
 * An alert (title, message, buttons) whose buttons run the listeners put in clickListeners by
 * button id; with dismissOnClick a pressed button also closes the alert.
 */
public class AlertDialogFragment extends AlertFragment {

    /** The screen that shows the alert (it keeps the alert's outcome through its listeners). */
    public interface Listener {
    }

    static final String ARG_MESSAGE_RES = "messageRes";

    public final Map<Integer, View.OnClickListener> clickListeners = buttonListeners;

    public boolean dismissOnClick;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final int messageRes = requireArguments().getInt(ARG_MESSAGE_RES);
        final TextView message = view == null ? null : view.findViewById(R.id.alert_message);
        if (message != null && messageRes != 0) {
            message.setText(messageRes);
        }
        if (dismissOnClick && view != null) {
            for (final Map.Entry<Integer, View.OnClickListener> entry : clickListeners.entrySet()) {
                final View button = view.findViewById(entry.getKey());
                final View.OnClickListener listener = entry.getValue();
                if (button != null) {
                    button.setOnClickListener(pressed -> {
                        listener.onClick(pressed);
                        dismissAllowingStateLoss();
                    });
                }
            }
        }
        return view;
    }
}
