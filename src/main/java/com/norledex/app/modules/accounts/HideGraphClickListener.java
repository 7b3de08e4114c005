/*
 * Click handler that closes the bar graph by forwarding the click to the host held in the
 * fragment's listener, which is only set while the fragment is attached.
 */
package com.norledex.app.modules.accounts;

import android.view.View;

/**
 * Hides the transaction bar graph when clicked
 */
public final class HideGraphClickListener implements View.OnClickListener {

    public final TransactionBarGraphFragment fragment;

    public HideGraphClickListener(TransactionBarGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.listener.hideGraph();
    }
}
