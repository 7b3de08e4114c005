package com.norledex.app.modules.accounts.activities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the scroll position of the loan details list for the tab shown (summary or payments), so
 * each tab is shown again where the client left it.
 */
public final class ActivityStateHelper extends RecyclerView.OnScrollListener {
    public final AccountDetailsLoanActivity activity;

    public ActivityStateHelper(AccountDetailsLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (activity.layoutManager == null || activity.tabController == null) {
            return;
        }
        int firstVisible = Math.max(activity.layoutManager.findFirstVisibleItemPosition(), 0);
        if (activity.tabController.isTab("payment_tab")) {
            activity.paymentPosition = firstVisible;
        } else {
            activity.summaryPosition = firstVisible;
        }
    }
}
