package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * The footer buttons of the transaction search: kind 0 cancels the search, kind 1 searches with
 * the options entered.
 */
public final class ButtonActionListener implements View.OnClickListener {
    public final SearchTransactionFragment fragment;
    public final int kind;

    public ButtonActionListener(SearchTransactionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            SearchTransactionFragment.notifyCancelled(fragment);
        } else {
            SearchTransactionFragment.performSearch(fragment);
        }
    }
}
