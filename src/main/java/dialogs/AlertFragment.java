/*
 * Everything shown comes from the argument bundle that DialogBuilder.Builder writes under its ARG_
 * keys. buttonListeners lives only in the fragment's fields, so a recreated fragment starts with
 * none and each of its buttons just closes the alert.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pcfinancial.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An alert built by DialogBuilder: a title, a message and its buttons in a row, drawn from its
 * layout (alert_title, alert_message, alert_button_container). A button with a listener in
 * buttonListeners runs it; one without closes the alert.
 */
public class AlertFragment extends DialogFragment {

    /**
     * Keyed by the same ids given to addButton; a listener under any other id is never reached.
     */
    public final Map<Integer, View.OnClickListener> buttonListeners = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(requireArguments().getBoolean(DialogBuilder.ARG_CANCELABLE, true));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Falls back to the simple alert layout when no layout was put in the arguments.
        View view = inflater.inflate(args.getInt(DialogBuilder.ARG_LAYOUT, R.layout.fragment_simple_alert), container, false);
        TextView title = view.findViewById(R.id.alert_title);
        if (title != null) {
            int titleRes = args.getInt(DialogBuilder.ARG_TITLE_RES);
            // A non-zero title resource wins over the text title: with titleRes 0 and a title of
            // "Done", the alert shows "Done".
            title.setText(titleRes != 0 ? getString(titleRes) : args.getCharSequence(DialogBuilder.ARG_TITLE));
        }
        TextView message = view.findViewById(R.id.alert_message);
        if (message != null) {
            message.setText(args.getCharSequence(DialogBuilder.ARG_MESSAGE));
        }
        LinearLayout buttons = view.findViewById(R.id.alert_button_container);
        ArrayList<Integer> ids = args.getIntegerArrayList(DialogBuilder.ARG_BUTTON_IDS);
        ArrayList<Integer> labels = args.getIntegerArrayList(DialogBuilder.ARG_BUTTON_LABEL_RES);
        // ids and labels are parallel lists, filled together by addButton: the button at index i
        // gets ids[i] and labels[i].
        if (buttons != null && ids != null && labels != null) {
            for (int i = 0; i < ids.size(); i++) {
                Button button = new Button(requireContext());
                button.setId(ids.get(i));
                button.setText(labels.get(i));
                // The listener is looked up at click time, so one put into buttonListeners after
                // the view is built still applies.
                button.setOnClickListener(this::onButtonClick);
                buttons.addView(button);
            }
        }
        return view;
    }

    private void onButtonClick(View button) {
        View.OnClickListener listener = buttonListeners.get(button.getId());
        if (listener != null) {
            listener.onClick(button);
        } else {
            // With no listener for this id, the button only closes the alert.
            dismissAllowingStateLoss();
        }
    }
}
