/*
 * Drives paging and scroll-direction callbacks for the transaction list. On each scroll event,
 * unless the fragment's loadingMore flag is set, it requests more transactions once the visible
 * rows reach the last item or the one before it, and it hides a visible load-more footer when no
 * further page exists. It then compares the first visible row with the one seen at the previous
 * event to report scrolling up or down.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.widget.AbsListView;

import com.norledex.tools.system.AccessibilityUtils;

public final class TransactionsScrollListener implements AbsListView.OnScrollListener {

    public final TransactionsListFragment fragment;

    public TransactionsScrollListener(TransactionsListFragment fragment) {
        this.fragment = fragment;
    }

    public int lastFirstVisibleItem;

    @Override
    public final void onScroll(AbsListView view,
                               int firstVisibleItem,
                               int visibleItemCount,
                               int totalItemCount) {

        final TransactionsListFragment frag = fragment;
        if (!frag.loadingMore) {

            if ((frag.listener.getTransactions() != null)
                    && frag.listener.getTransactions().isHasNext()) {
                // Example: with 20 items, first visible 11 and 8 visible, 19 <= 19 holds, so the
                // fetch starts while item 19 is still unseen.
                if (totalItemCount - 1 <= firstVisibleItem + visibleItemCount) {
                    // Set before the request, so later scroll events send no second request until
                    // the flag is cleared elsewhere.
                    frag.loadingMore = true;
                    frag.listener.fetchMoreTransactions();
                }
            }
            else {
                if (frag.loadMoreView != null) {
                    if (frag.loadMoreView.getVisibility() == View.VISIBLE) {
                        frag.hideLoadingMore();
                    }
                }
            }
        }

        if (firstVisibleItem != 2 && firstVisibleItem > lastFirstVisibleItem) {
            frag.listener.onFragmentListScroll(false);
        }
        else {
            // Upward scrolling is not reported while touch accessibility is enabled; downward
            // scrolling is skipped when the first visible index is 2.
            if (firstVisibleItem < lastFirstVisibleItem && !AccessibilityUtils.isTouchAccessibilityEnabled(frag.getActivity())) {
                frag.listener.onFragmentListScroll(true);
            }
        }

        lastFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
