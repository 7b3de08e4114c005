package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.framework.adapters.BaseDateAdapter;

/** Row clicks of the credit card transactions: they take the list view's item click path. */
public final class TransactionItemCallback implements BaseDateAdapter.OnClickListener {
    public final CreditCardTransactionsListFragment fragment;

    public TransactionItemCallback(CreditCardTransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position, long id) {
        fragment.getListView().performItemClick(view, position, id);
    }
}
