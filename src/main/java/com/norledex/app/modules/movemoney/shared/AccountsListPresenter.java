/*
 * List presenter that fills an AccountsAdapter with accounts, wires item clicks and keeps a
 * selected account checked in the list. A selection made before the accounts arrive is stored and
 * applied again when setAccountsList runs.
 */
package com.norledex.app.modules.movemoney.shared;

import com.norledex.android.mobi.banking.main.adapters.AccountsAdapter;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.controllers.multiuse.ListBasePresenter;

import java.util.List;

public class AccountsListPresenter extends ListBasePresenter<AccountsAdapter>
{
  public Account                  selectedAccount;
  public SelectAccountListener    selectListener;
  public int                      rowLayoutId = R.layout.account_payments_row;
  public AccountsAdapter.Listener accountsAdapterListener;

  @Override
  public AccountsAdapter createAdapter()
  {
    // rowLayoutId is read when the adapter is created, so setRowLayoutId only affects adapters
    // created after it is called.
    return new AccountsAdapter(rowLayoutId);
  }

  public void setAccountsAdapterListener(AccountsAdapter.Listener accountsAdapterListener)
  {
    this.accountsAdapterListener = accountsAdapterListener;
  }

  public void setAccountsList(List<Account> accounts)
  {
    AccountsAdapter adapter = getAdapter();
    adapter.setAccountList(accounts);
    // The adapter listener is read from the field at this moment, so setAccountsAdapterListener
    // has to be called before setAccountsList to take effect.
    adapter.setListener(accountsAdapterListener);
    getListView().setOnItemClickListener(new CaptionedOfferCardUpdateScope(this, accounts));

    if (selectedAccount != null) {
      setSelectedAccount(selectedAccount);
    }
  }

  public void setRowLayoutId(int layoutId)
  {
    this.rowLayoutId = layoutId;
  }

  public void setSelectListener(SelectAccountListener listener)
  {
    selectListener = listener;
  }

  public void setSelectedAccount(Account account)
  {
    selectedAccount = account;
    int index = getAdapter().findSelectedIndex(selectedAccount);
    getListView().setItemChecked(index, true);
    getListView().smoothScrollToPosition(index);
  }

  public interface SelectAccountListener
  {
    void onAccountSelected(Account account);
  }
}
