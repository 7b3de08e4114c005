package com.norledex.android.mobi.banking.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.ebanking.models.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an account picker list: one row (of the given layout) per account, showing the
 * account's name, its number and its balance where the layout has those views.
 */
public class AccountsAdapter extends BaseAdapter {

    private final int rowLayoutId;
    private final List<Account> accounts = new ArrayList<>();

    public AccountsAdapter(int rowLayoutId) {
        this.rowLayoutId = rowLayoutId;
    }

    /** Replaces the accounts shown. */
    public void setAccountList(List<Account> accountList) {
        accounts.clear();
        if (accountList != null) {
            accounts.addAll(accountList);
        }
        notifyDataSetChanged();
    }

    /** The accounts shown, in row order. */
    public List<Account> getListItems() {
        return accounts;
    }

    /** The row of the account (matched by id), or ListView.INVALID_POSITION when it is not shown. */
    public int findSelectedIndex(Account account) {
        if (account == null) {
            return ListView.INVALID_POSITION;
        }
        int index = accounts.indexOf(account);
        return index >= 0 ? index : ListView.INVALID_POSITION;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Account getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null
                ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(rowLayoutId, parent, false);
        Account account = getItem(position);
        setText(row, R.id.account_row_name, account.getDisplayName());
        setText(row, R.id.account_row_number, account.getFormattedAccountId() != null ? account.getFormattedAccountId() : account.getNumber());
        setText(row, R.id.account_row_balance, account.getFormattedBalance());
        row.setContentDescription(account.getContentDescription());
        return row;
    }

    private static void setText(View row, int id, CharSequence text) {
        View view = row.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text != null ? text : "");
        }
    }
}
