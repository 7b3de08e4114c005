/*
 * Keeps the fragment's headerView in line with the first list row while the RecyclerView scrolls.
 * On every scroll event it copies that row's y position onto the header.
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class DepositAccountScrollListener extends RecyclerView.OnScrollListener
{
    public final DepositAccountInformationFragment fragment;

    public DepositAccountScrollListener( DepositAccountInformationFragment fragment ) { this.fragment = fragment; }

    @Override
    public final void onScrolled( RecyclerView recyclerView,int dx,int dy )
    {
        DepositAccountInformationFragment fragmentLocal = fragment;
        // This returns null when row 0 is off screen or not yet laid out. In that case the header
        // keeps its last y.
        RecyclerView.ViewHolder depositAccountInfoViewHolder = fragmentLocal.getRecyclerView().findViewHolderForAdapterPosition(0);
        if (depositAccountInfoViewHolder != null) {
            fragmentLocal.headerView.setY(depositAccountInfoViewHolder.itemView.getY());
        }
    }
}
