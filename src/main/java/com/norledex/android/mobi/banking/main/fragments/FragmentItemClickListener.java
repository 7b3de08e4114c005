/*
 * Turns a list-item tap into a selection for one of three fragments chosen by mode, casting the
 * held dialog fragment to the type that mode expects and resolving the tapped position to its
 * item. Mode 0 serves the saved-cards picker, mode 1 a credit card transaction list, and any other
 * mode a general transaction list.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.ebanking.models.Transaction;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener
{
    public final int mode;
    public final DialogFragment fragment;

    public FragmentItemClickListener(DialogFragment dialogFragment, int mode)
    {
        this.mode = mode;
        this.fragment = dialogFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        switch (this.mode)
        {
            case 0:
                // The tapped profile is shown on the login screen before the picker closes;
                // loginFragment must be set, or this throws a NullPointerException.
                SavedCardsFragment savedCardsFragment = (SavedCardsFragment) this.fragment;
                savedCardsFragment.loginFragment.showProfile(savedCardsFragment.adapter.getItem(position));
                savedCardsFragment.dismiss();
                return;
            case 1:
                CreditCardTransactionsListFragment creditCardTransactionsListFragment = (CreditCardTransactionsListFragment) this.fragment;
                Transaction itemData = creditCardTransactionsListFragment.getTransactionAdapter().getItemData(position);
                // The view model records the selection before the listener is notified.
                creditCardTransactionsListFragment.viewModel.setSelectedTransaction(itemData);
                creditCardTransactionsListFragment.listener.onTransactionSelected(itemData);
                return;
            default:
                TransactionsListFragment transactionsListFragment = (TransactionsListFragment) this.fragment;
                // This fragment keeps the selection in its own field and passes that same value to
                // its listener.
                transactionsListFragment.selectedTransaction = transactionsListFragment.getItemForPosition(position);
                transactionsListFragment.listener.onTransactionSelected(transactionsListFragment.selectedTransaction);
                return;
        }
    }
}
