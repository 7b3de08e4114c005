package com.norledex.app.modules.accounts.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.norledex.app.modules.accounts.adapters.AccountDetailsBaseAdapter;
import com.norledex.framework.controllers.tabs.SystemTabController;

/**
 * The summary and payments tabs of a loan's or a mortgage's details: the list shows the chosen
 * tab's rows at the scroll position kept for that tab (see ActivityStateHelper, and the mortgage
 * screen's DelayedAction).
 */
public final class TabSelectionListener extends SystemTabController.Listener {
    public final AccountDetailsActivity activity;

    public TabSelectionListener(AccountDetailsLoanActivity activity) {
        this.activity = activity;
    }

    public TabSelectionListener(AccountDetailsMortgageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(String tabGroupTag, TabLayout.Tab tab) {
        AccountDetailsBaseAdapter adapter;
        LinearLayoutManager layoutManager;
        int paymentPosition;
        int summaryPosition;
        if (activity instanceof AccountDetailsMortgageActivity) {
            AccountDetailsMortgageActivity mortgage = (AccountDetailsMortgageActivity) activity;
            adapter = mortgage.adapter;
            layoutManager = mortgage.layoutManager;
            paymentPosition = mortgage.paymentPosition;
            summaryPosition = mortgage.summaryPosition;
        } else {
            AccountDetailsLoanActivity loan = (AccountDetailsLoanActivity) activity;
            adapter = loan.adapter;
            layoutManager = loan.layoutManager;
            paymentPosition = loan.paymentPosition;
            summaryPosition = loan.summaryPosition;
        }
        // Before the details arrive there is no list to switch.
        if (adapter == null || layoutManager == null) {
            return;
        }
        if ("payment_tab".equals(tabGroupTag)) {
            adapter.showPayments();
            layoutManager.scrollToPosition(paymentPosition);
        } else {
            adapter.showSummary();
            layoutManager.scrollToPosition(summaryPosition);
            activity.getMyAccountDetailsAnalytics().trackMyAccountMortgageSummaryState(activity.getAccount().getType().code, false);
        }
    }
}
