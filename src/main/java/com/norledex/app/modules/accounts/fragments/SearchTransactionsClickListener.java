/*
 * Forwards a tap on the phone layout's description title to the host's transaction search, reading
 * the fragment's listener afresh at each click.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

public final class SearchTransactionsClickListener implements View.OnClickListener {

    public final TransactionsListFragment fragment;

    public SearchTransactionsClickListener(TransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.listener.launchSearchTransactions();
    }
}
