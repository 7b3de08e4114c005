/*
 * Handles clicks on an info dialog: mode 0 passes the clicked view's id to the fragment's info
 * button listener, and every other mode closes the dialog. The listener is read at click time, so
 * it must be set before a mode 0 click.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;

public final class InfoFragmentClickListener implements View.OnClickListener
{
    public final int mode;
    public final InfoFragment fragment;

    public InfoFragmentClickListener(InfoFragment infoFragment, int mode)
    {
        this.mode = mode;
        this.fragment = infoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            case 0:
                this.fragment.infoButtonListener.onInfoButtonPressed(view.getId());
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
