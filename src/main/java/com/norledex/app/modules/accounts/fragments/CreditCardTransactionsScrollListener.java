package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.norledex.tools.system.AccessibilityUtils;

/**
 * Drives paging of the credit card transaction list and reports scroll direction to the host.
 * The host takes the listener off the list while a page loads (disableScrollListener), so a page
 * is asked for once.
 */
public final class CreditCardTransactionsScrollListener implements AbsListView.OnScrollListener {

    public final CreditCardTransactionsListFragment fragment;

    public int lastFirstVisibleItem;

    public CreditCardTransactionsScrollListener(CreditCardTransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        final CreditCardTransactionsListFragment frag = fragment;
        if (frag.listener.getTransactions() != null && frag.listener.getTransactions().isHasNext()) {
            // Within one row of the end, the next page is asked for.
            if (totalItemCount - 1 <= firstVisibleItem + visibleItemCount) {
                frag.listener.fetchMoreTransactions();
            }
        } else if (frag.footerView != null
                && ((ViewGroup) frag.footerView).getChildAt(0).getVisibility() == View.VISIBLE) {
            // With no further page, the load-more indicator is hidden if it is still showing.
            frag.hideLoadingMore();
        }

        // Forward movement is reported as false, except when the first visible index is 2.
        if (firstVisibleItem != 2 && firstVisibleItem > lastFirstVisibleItem) {
            frag.listener.onFragmentListScroll(false);
        } else if (firstVisibleItem < lastFirstVisibleItem
                && !AccessibilityUtils.isTouchAccessibilityEnabled(frag.getActivity())) {
            // Upward movement is reported only when touch accessibility is off.
            frag.listener.onFragmentListScroll(true);
        }
        lastFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
