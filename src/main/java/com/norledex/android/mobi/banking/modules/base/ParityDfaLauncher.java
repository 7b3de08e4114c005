package com.norledex.android.mobi.banking.modules.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norledex.framework.controllers.dfa.BaseDFALauncher;

/**
 * The banking app's DFA launcher: a screen that is not shown as a dialog is hosted by
 * {@link ParityDfaHelperActivity} unless setup names another host.
 */
public class ParityDfaLauncher<F extends Fragment> extends BaseDFALauncher<F> {

    @Override
    public Class<? extends Activity> getDefaultActivityClass() {
        return ParityDfaHelperActivity.class;
    }
}
