/*
 * Runs one of three deferred UI actions chosen by kind, and casts the stored activity to the
 * subclass that action needs. Kind 0 shows a feature highlight on the credit-card cash-back filter
 * button. Kind 1 attaches the loan screen's scroll listener, and any other kind repeats the last
 * transaction search.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;

public final class AccountDetailsRunnable implements Runnable {
    public final int kind;
    public final AccountDetailsActivity activity;
    public AccountDetailsRunnable(AccountDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void run() {
        // A kind that does not match the activity's real subclass throws ClassCastException.
        switch (kind) {
            case 0:
                AccountDetailsCreditCardActivity creditCard = (AccountDetailsCreditCardActivity) activity;
                // Assumes the list fragment already has a view; the button itself may be absent,
                // so the result is null-checked.
                View view = creditCard.getListFragment().getView().findViewById(R.id.cashBack_filter_button_view);
                // The highlight is launched only when the button exists and is actually visible on
                // screen, so it is never anchored to a hidden view.
                if (view != null && view.isShown()) {
                    FeatureHighlightExtensionsKt.launchFeatureHighlight(creditCard, view);
                }
                break;
            case 1:
                AccountDetailsLoanActivity loan = (AccountDetailsLoanActivity)activity;
                loan.recyclerView.addOnScrollListener(loan.stateHelper);
                break;
            default:
                AccountDetailsTransactionsActivity transactions = (AccountDetailsTransactionsActivity)activity;
                // Re-runs the search with the parameters stored on the activity, which restores
                // the current filter.
                transactions.onSearch(transactions.searchParameters);
                break;
        }
    }
}
