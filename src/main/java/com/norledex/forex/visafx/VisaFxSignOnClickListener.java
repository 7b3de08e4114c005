/*
 * Forwards a click to the fragment's listener, launching Visa FX with the fragment's launch
 * argument, both read when the click happens.
 */
package com.norledex.forex.visafx;

import android.view.View;

public final class VisaFxSignOnClickListener implements View.OnClickListener {

    public final VisaFxSignOnFragment fragment;

    public VisaFxSignOnClickListener(final VisaFxSignOnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.listener.launchVisaFx(fragment.launchArgument);
    }
}
