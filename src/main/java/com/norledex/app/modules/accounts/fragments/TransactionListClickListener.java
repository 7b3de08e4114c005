/*
 * Click listener that forwards a tap to the listener of the TransactionsListFragment it holds. The
 * action code given at construction chooses which listener method is called.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Click listener that forwards the chosen link of TransactionsListFragment to its listener
 *
 */
public final class TransactionListClickListener implements View.OnClickListener {

    public final int action;
    public final TransactionsListFragment fragment;

    public TransactionListClickListener(TransactionsListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 opens deposit help, action 1 opens e-statements, and any other code opens the
        // glossary. The fragment's listener is read at click time and must be non-null then.
        switch (action) {
            case 0:
                fragment.listener.onQuestionsAboutDepositTransactionHelpClicked();
                return;
            case 1:
                fragment.listener.launchEStatements();
                return;
            default:
                fragment.listener.launchTransactionGlossary();
                return;
        }
    }
}
