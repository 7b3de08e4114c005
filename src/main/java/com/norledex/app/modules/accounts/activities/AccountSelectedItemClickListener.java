/*
 * Handles a choice from the account-switch popup. It calls the activity only when the chosen
 * account differs from the one shown, then closes the popup.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import com.norledex.app.modules.accounts.adapters.AccountsActionBarListAdapter;
import com.norledex.ebanking.models.Account;

public final class AccountSelectedItemClickListener implements AdapterView.OnItemClickListener {
    public final AccountDetailsActivity activity;
    public final AccountsActionBarListAdapter adapter;
    public final Account account;
    public final ListPopupWindow popupWindow;
    public AccountSelectedItemClickListener(AccountDetailsActivity activity, AccountsActionBarListAdapter adapter, Account account, ListPopupWindow popupWindow) {
        this.activity = activity;
        this.adapter = adapter;
        this.account = account;
        this.popupWindow = popupWindow;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AccountDetailsActivity activity = this.activity;
        Account selectedAccount = adapter.getItem(position);
        // Choosing the account already on screen skips actionBarAccountSelected, so nothing
        // reloads; account must be non-null here.
        if (!account.equals(selectedAccount)) {
            activity.actionBarAccountSelected(selectedAccount);
        }
        // The popup is dismissed in both cases, whether or not the account changed.
        popupWindow.dismiss();
    }
}
