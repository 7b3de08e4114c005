/*
 * Reacts to tab changes on the installment payment history screen. Tab "1" moves the pager to page
 * 1 and reports true. Any other tab fetches eligible transactions and reports false. In both cases
 * the selected tab id is then saved in the view model.
 */
package com.norledex.app.modules.accounts.fragments;

import com.norledex.framework.controllers.tabs.SystemTabController;
import com.google.android.material.tabs.TabLayout;

public final class InstallmentPaymentHistoryTabListener extends SystemTabController.Listener
{
    public final InstallmentPaymentHistoryFragment fragment;

    public InstallmentPaymentHistoryTabListener( InstallmentPaymentHistoryFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected( String tabId, TabLayout.Tab tab )
    {
        InstallmentPaymentHistoryFragment fragmentLocal = fragment;
        // Asks the controller which tab is current instead of comparing the tabId argument.
        if (fragmentLocal.tabController.isTab( "1" ))
        {
            // The second argument animates the page change.
            fragmentLocal.viewPager.setCurrentItem( 1, true );
            fragmentLocal.interactionListener.onSelectedTabChange( true );
        } else {
            fragmentLocal.interactionListener.fetchEligibleTransactions();
            fragmentLocal.interactionListener.onSelectedTabChange( false );
        }
        // Integer.valueOf parses the id, so "1" becomes 1. A non-numeric id throws
        // NumberFormatException, but only after the branch above has run.
        fragmentLocal.viewModel.setSelectedTabLiveData( Integer.valueOf( tabId ) );
    }
}
