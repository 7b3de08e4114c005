package qh;

import android.content.Context;

import com.norledex.ebanking.models.Account;

import java.util.List;

import receiver.ReceiverAdapter;

/** The accounts of an account selector, with the account chosen. */
public class AccountListAdapter extends ReceiverAdapter {

    public AccountListAdapter(Context context) {
        super(context);
    }

    public void setAccounts(List<Account> accounts) {
        setItems(accounts);
    }

    /** The account chosen, or null when there is none. */
    public Account getSelected() {
        Object item = getSelectedItem();
        return item instanceof Account ? (Account) item : null;
    }

    /** Chooses the account with the same id; false when it is not among the accounts. */
    public boolean select(Account account) {
        if (account == null) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof Account && account.getId() != null && account.getId().equals(((Account) item).getId())) {
                setSelectedPosition(i);
                return true;
            }
        }
        return false;
    }
}
