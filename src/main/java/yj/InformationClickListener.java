/*
 * Forwards a click to the hosting activity when it implements PasswordListener; the action given
 * at construction picks the call, with 0 asking for more tips and every other value, not only 1,
 * going back.
 */
package yj;

import android.view.View;

import androidx.fragment.app.Fragment;

import passwordlisteners.PasswordListener;

/** The password tips step's controls: 0 more banking safety tips, 1 back. */
public final class InformationClickListener implements View.OnClickListener {

    private final Fragment fragment;
    private final int action;

    public InformationClickListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // With no activity, or an activity of another type, the click is dropped without effect.
        if (!(fragment.getActivity() instanceof PasswordListener)) {
            return;
        }
        PasswordListener listener = (PasswordListener) fragment.getActivity();
        if (action == 0) {
            listener.onMoreTipsClicked();
        } else {
            listener.onInformationBack();
        }
    }
}
