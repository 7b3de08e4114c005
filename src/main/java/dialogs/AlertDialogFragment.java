package dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An alert made by AlertDialogs.Builder: AlertFragment's title, message and buttons (a button's click
 * goes to the listener put under its id in buttonListeners; one with no listener closes the alert),
 * and a dismissListener told when it closes. The listeners are not kept across recreation: an alert
 * that comes back without them closes itself.
 */
public class AlertDialogFragment extends AlertFragment {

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

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null && built) {
            dismissListener.onDismiss(dialog);
        }
    }
}
