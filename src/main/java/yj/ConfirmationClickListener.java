package yj;

import android.view.View;

import androidx.fragment.app.Fragment;

import passwordlisteners.PasswordListener;

/**
 * The confirmation step's controls: 0 set up fingerprint sign-on; 1 and 4 My Accounts; 2 and 3
 * Account Security (the buttons swap sides with the fingerprint row).
 */
public final class ConfirmationClickListener implements View.OnClickListener {

    private final Fragment fragment;
    private final int action;

    public ConfirmationClickListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (!(fragment.getActivity() instanceof PasswordListener)) {
            return;
        }
        PasswordListener listener = (PasswordListener) fragment.getActivity();
        switch (action) {
            case 0:
                listener.launchFingerprintSetup();
                break;
            case 1:
            case 4:
                listener.navigateToSidePanel();
                break;
            case 2:
            case 3:
                listener.openSecuritySettings();
                break;
            default:
                break;
        }
    }
}
