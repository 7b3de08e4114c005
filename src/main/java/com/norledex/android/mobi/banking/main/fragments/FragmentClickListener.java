package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;

import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.accounts.fragments.ChequeImagesFragment;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;

/**
 * A button of a dialog opened from a fragment, with the fragment, the activity and the launcher
 * that opened the dialog. Kind 1 is the back button of the cheque images dialog opened from the
 * cheque details: it goes back the way the system back key does, reopening the cheque details.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final ChequeDetailsFragment fragment;
    public final int kind;
    public final FrameworkActivity activity;
    public final BaseDFALauncher<?> launcher;

    public FragmentClickListener(ChequeDetailsFragment fragment, int kind, FrameworkActivity activity, BaseDFALauncher<?> launcher) {
        this.fragment = fragment;
        this.kind = kind;
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown fragment click kind " + kind);
        }
        Object dialog = launcher.getDialog();
        if (dialog instanceof ChequeImagesFragment && !activity.isFinishing()) {
            ((ChequeImagesFragment) dialog).onSystemBackKeyPressed();
        }
    }
}
