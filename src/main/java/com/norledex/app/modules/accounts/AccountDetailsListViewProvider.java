package com.norledex.app.modules.accounts;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.Transaction;

/**
 * The transactions bar graph of the account details list screen, shown over the list as the
 * fragment tagged {@link TransactionBarGraphFragment#TAG} (the tag the other account providers use).
 */
public class AccountDetailsListViewProvider {

    @Nullable
    public TransactionBarGraphFragment getGraphFragment(ParityActivity activity) {
        return (TransactionBarGraphFragment) activity.getSupportFragmentManager().findFragmentByTag(TransactionBarGraphFragment.TAG);
    }

    /** Shows the graph (added the first time), with the selected transaction's month picked. */
    public TransactionBarGraphFragment showGraph(ParityActivity activity, @Nullable Transaction transaction) {
        TransactionBarGraphFragment fragment = getGraphFragment(activity);
        if (fragment == null) {
            fragment = new TransactionBarGraphFragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TransactionBarGraphFragment.TAG).commit();
        } else {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commit();
        }
        fragment.setSelectedTransaction(transaction);
        return fragment;
    }

    public void hideGraph(ParityActivity activity) {
        TransactionBarGraphFragment fragment = getGraphFragment(activity);
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /** Drops the graph, so the next showGraph builds it anew for the refreshed transactions. */
    public void resetGraph(ParityActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TransactionBarGraphFragment fragment = getGraphFragment(activity);
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }
}
