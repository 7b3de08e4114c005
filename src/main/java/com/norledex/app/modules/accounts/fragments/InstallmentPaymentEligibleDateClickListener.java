/*
 * Turns a date adapter click into an item click on the fragment's list view, with the same view,
 * position and id. Date rows then go through the list's AdapterView.OnItemClickListener path.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.framework.adapters.BaseDateAdapter;

public final class InstallmentPaymentEligibleDateClickListener implements BaseDateAdapter.OnClickListener
{
    public final InstallmentPaymentMyEligibleTransactionsFragment fragment;

    public InstallmentPaymentEligibleDateClickListener( InstallmentPaymentMyEligibleTransactionsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view, int position, long id )
    {
        this.fragment.getListView().performItemClick( view,position,id );
    }
}
