package dialogs;

import android.content.DialogInterface;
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
 * An alert made by AlertDialogs.Builder: a title, a message and a row of buttons in its layout
 * (alert_title, alert_message, alert_button_container). A button's click goes to the listener put
 * under its id in buttonListeners (which gets the button as the clicked view); a button with no
 * listener just closes the alert. The listeners and dismissListener are not kept across
 * recreation: an alert that comes back without them closes itself.
 */
public class AlertDialogFragment extends DialogFragment {

    static final String ARG_TITLE = "ARG_TITLE";
    static final String ARG_MESSAGE = "ARG_MESSAGE";
    static final String ARG_LAYOUT = "ARG_LAYOUT";
    static final String ARG_BUTTON_IDS = "ARG_BUTTON_IDS";
    static final String ARG_BUTTON_TEXTS = "ARG_BUTTON_TEXTS";

    public final Map<Integer, View.OnClickListener> buttonListeners = new HashMap<>();
    public DialogInterface.OnDismissListener dismissListener;
    private boolean built;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        built = savedInstanceState == null;
        if (!built) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        View view = inflater.inflate(args.getInt(ARG_LAYOUT, R.layout.fragment_verification), container, false);
        TextView title = view.findViewById(R.id.alert_title);
        TextView message = view.findViewById(R.id.alert_message);
        if (title != null) {
            title.setText(args.getCharSequence(ARG_TITLE));
        }
        if (message != null) {
            message.setText(args.getCharSequence(ARG_MESSAGE));
        }
        LinearLayout buttons = view.findViewById(R.id.alert_button_container);
        ArrayList<Integer> ids = args.getIntegerArrayList(ARG_BUTTON_IDS);
        ArrayList<CharSequence> texts = args.getCharSequenceArrayList(ARG_BUTTON_TEXTS);
        if (buttons != null && ids != null && texts != null) {
            for (int i = 0; i < ids.size(); i++) {
                Button button = new Button(requireContext());
                button.setId(ids.get(i));
                button.setText(texts.get(i));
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
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null && built) {
            dismissListener.onDismiss(dialog);
        }
    }
}
