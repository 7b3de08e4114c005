package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.norledex.framework.controllers.dfa.BaseDFALauncher;

/**
 * A button of the cheque details dialog opened over the cheque images (the positive button, mode
 * 0, or the back button, mode 1): it closes the details dialog of the launcher, which returns the
 * client to the screen the details were opened from.
 */
public final class ReopenChequeDetailsListener implements View.OnClickListener {

    public final BaseDFALauncher<?> launcher;
    public final int mode;

    public ReopenChequeDetailsListener(BaseDFALauncher<?> launcher, int mode) {
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the dialog; a launch that was not shown as a dialog has none.
        Object dialog = launcher.getDialog();
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }
}
