package com.norledex.app.modules.accounts.activities;

import com.google.android.material.tabs.TabLayout;
import com.norledex.framework.controllers.tabs.SystemTabController;

/**
 * The summary and payments tabs of a loan's details: the list shows the chosen tab's rows at the
 * scroll position kept for that tab (see ActivityStateHelper).
 */
public final class TabSelectionListener extends SystemTabController.Listener {
    public final AccountDetailsLoanActivity activity;

    public TabSelectionListener(AccountDetailsLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(String tabGroupTag, TabLayout.Tab tab) {
        // Before the details arrive there is no list to switch.
        if (activity.adapter == null || activity.layoutManager == null) {
            return;
        }
        if ("payment_tab".equals(tabGroupTag)) {
            activity.adapter.showPayments();
            activity.layoutManager.scrollToPosition(activity.paymentPosition);
        } else {
            activity.adapter.showSummary();
            activity.layoutManager.scrollToPosition(activity.summaryPosition);
            activity.getMyAccountDetailsAnalytics().trackMyAccountMortgageSummaryState(activity.getAccount().getType().code, false);
        }
    }
}
