package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/** The points redemption confirmation's way on to the card's transactions. */
public final class ConfirmationTransactionsAction implements View.OnClickListener {
    public final RedeemWithPointsConfirmationFragment fragment;

    public ConfirmationTransactionsAction(RedeemWithPointsConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Once detached the fragment has no listener, and the click does nothing.
        if (fragment.listener != null) {
            fragment.listener.launchTransactions();
        }
    }
}
