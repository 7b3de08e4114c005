/*
 * Fragment that shows a selectable list of accounts under a header. onViewCreated builds the
 * adapter, the list and the header, and attaches the accessibility delegate that reads
 * selectedAccount. setAccountsList fills the adapter and only then starts routing item clicks
 * here. A click records the account at that position, then forwards the click to an optional
 * override listener.
 */
package com.norledex.app.modules.movemoney.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.main.adapters.AccountsAdapter;
import com.norledex.ebanking.models.Account;

import java.util.ArrayList;

public class AccountsFragment extends Fragment implements AdapterView.OnItemClickListener
{
  public ListView           listView;
  public TextView           headerTextView;
  public Account            selectedAccount;
  public AccountsAdapter    accountsAdapter;
  public OnItemClickListener overrideSelectedItemListener;

  public Account getSelectedAccount()
  {
    return selectedAccount;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.movemoney_select_account, container, false);
  }

  /**
   * The selection is stored before the override listener runs, so that listener can read
   * getSelectedAccount.
   */
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    selectedAccount = (Account) accountsAdapter.getListItems().get(position);

    if (overrideSelectedItemListener != null) {
      overrideSelectedItemListener.onItemClick(adapterView, view, position, id);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    accountsAdapter = new AccountsAdapter(R.layout.account_payments_row);
    listView = view.findViewById(android.R.id.list);
    listView.setAdapter(accountsAdapter);
    headerTextView = view.findViewById(R.id.tv_accounts_header);
    headerTextView.setAccessibilityDelegate(new AccountsAccessibilityDelegate(this));
  }

  /**
   * reset, setAccountsList and setSelectedAccount use listView and accountsAdapter, which exist
   * only after onViewCreated. setHeader is the only method here that checks for a missing view.
   */
  public void reset()
  {
    selectedAccount = null;
    listView.clearChoices();
    accountsAdapter.notifyDataSetChanged();
  }

  public void setAccountsList(ArrayList<Account> accounts)
  {
    accountsAdapter.setAccountList(accounts);
    listView.setOnItemClickListener(this);
  }

  public void setHeader(int resId)
  {
    if (headerTextView != null) {
      headerTextView.setText(resId);
    }
  }

  public void setOverrideSelectedItemListener(OnItemClickListener listener)
  {
    overrideSelectedItemListener = listener;
  }

  public void setSelectedAccount(Account account)
  {
    selectedAccount = account;
    // The row is checked and scrolled to using whatever index the adapter reports for this
    // account.
    int index = accountsAdapter.findSelectedIndex(selectedAccount);
    listView.setItemChecked(index, true);
    listView.smoothScrollToPosition(index);
  }
}
