package listener;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A confirmation dialog's buttons: 0 confirms (the dialog's "closeFragment" result, true, goes to
 * the screen that listens for it), 1 only dismisses; the dialog closes either way.
 */
public final class ConfirmationClickListener implements DialogInterface.OnClickListener {

    private static final String CLOSE_KEY = "closeFragment";

    private final DialogFragment fragment;
    private final int action;

    public ConfirmationClickListener(DialogFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 0) {
            Bundle result = new Bundle();
            result.putBoolean(CLOSE_KEY, true);
            fragment.getParentFragmentManager().setFragmentResult(CLOSE_KEY, result);
        }
        fragment.dismiss();
    }
}
