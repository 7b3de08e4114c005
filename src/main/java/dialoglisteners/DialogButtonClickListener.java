package dialoglisteners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A button of an alert: the alert closes, then the click goes on to the screen's listener, which
 * tells the buttons apart by their ids. origin names the alert (20: the password flow's cancel).
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    private final DialogFragment dialog;
    private final View.OnClickListener listener;
    public final int origin;

    public DialogButtonClickListener(DialogFragment dialog, View.OnClickListener listener, int origin) {
        this.dialog = dialog;
        this.listener = listener;
        this.origin = origin;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        listener.onClick(view);
    }
}
