/*
 * On click, opens a popup list of drillable accounts anchored to a given view. Picking an entry is
 * handed to AccountSelectedItemClickListener, which compares it with the account currently shown.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;
import android.widget.ListPopupWindow;

import com.norledex.app.modules.accounts.adapters.AccountsActionBarListAdapter;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;

import java.util.List;

public final class DrillableAccountsClickListener implements View.OnClickListener {
    public final AccountDetailsActivity activity;
    public final View anchorView;
    public final Account account;
    public DrillableAccountsClickListener(AccountDetailsActivity activity, View anchorView, Account account) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.account = account;
    }
    @Override
    public final void onClick(View v) {
        AccountDetailsActivity activity = this.activity;
        // The list is read and a new adapter and popup are built on each click, so the popup shows
        // the accounts as they are at that moment.
        List<Account> drillableAccountsList = AccountsManager.getInstance().drillableAccounts();
        AccountsActionBarListAdapter adapter = new AccountsActionBarListAdapter(drillableAccountsList);
        ListPopupWindow popupWindow = new ListPopupWindow(activity);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(anchorView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        // As a modal popup it takes focus, so touches outside it close it instead of reaching the
        // screen behind.
        popupWindow.setModal(true);
        // The current account is passed so that choosing it again is ignored.
        popupWindow.setOnItemClickListener(new AccountSelectedItemClickListener(activity, adapter, account, popupWindow));
        popupWindow.show();
    }
}
