package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Layout changes of the credit card transactions list, handed to the fragment's host (which
 * places its content cards and graph against the list).
 */
public final class ContentCardActionListener implements View.OnLayoutChangeListener {
    public final CreditCardTransactionsListFragment fragment;

    public ContentCardActionListener(CreditCardTransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Once detached the fragment has no host to tell.
        if (fragment.listener != null) {
            fragment.listener.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
