/*
 * Handles a tap on an eligible transaction row. It sets the transaction's shouldShowPaceit flag,
 * stores it as the selected transaction in the list view model, and then notifies the fragment's
 * listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.ebanking.models.Transaction;

public final class InstallmentPaymentEligibleItemClickListener implements AdapterView.OnItemClickListener
{
    public final InstallmentPaymentMyEligibleTransactionsFragment fragment;

    public InstallmentPaymentEligibleItemClickListener( InstallmentPaymentMyEligibleTransactionsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick( AdapterView parent, View view, int position, long id )
    {
        // Position 0 is skipped, so tapping the first row does nothing. Every other position is
        // read from the transaction adapter at that index.
        if (position != 0)
        {
            InstallmentPaymentMyEligibleTransactionsFragment fragment = this.fragment;
            Transaction transaction = InstallmentPaymentMyEligibleTransactionsFragment.getTransactionAdapter( fragment ).getItemData(position);
            transaction.setShouldShowPaceit(true);
            // The view model is updated before the listener is called, so the selection is already
            // stored when onTransactionSelected runs.
            fragment.transactionListViewModel.setSelectedTransaction(transaction);
            fragment.listener.onTransactionSelected(transaction);
        }
    }
}
