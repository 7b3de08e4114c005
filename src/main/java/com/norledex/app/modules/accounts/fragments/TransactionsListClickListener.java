package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Clicks of a credit card's transaction list: the list header text (action 0) opens the help on
 * questions about transactions; the description title (action 2) opens the search for another
 * date range. The listener is read at click time.
 */
public class TransactionsListClickListener implements View.OnClickListener {

    public final CreditCardTransactionsListFragment fragment;
    public final int action;

    public TransactionsListClickListener(CreditCardTransactionsListFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener == null) {
            return;
        }
        switch (action) {
            case 0:
                fragment.listener.onQuestionsAboutTransactionHelpClicked();
                break;
            case 2:
                fragment.listener.launchSearchTransactions();
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }
}
