package com.norledex.ebanking.tools;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;

import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Orders the accounts of one group the way the bank displays them: by the display order the
 * server gives each account (accounts without one, order 0, come last), then by account type,
 * then as they stood in the group when the comparator was made.
 */
public class AccountDisplayComparator implements Comparator<Account> {

    /** Each account's position in the group before sorting, taken once so sorting can't move it. */
    private final Map<Account, Integer> positions = new IdentityHashMap<>();

    public AccountDisplayComparator(AccountGroup accountGroup) {
        if (accountGroup != null && accountGroup.accounts != null) {
            for (int i = 0; i < accountGroup.accounts.size(); i++) {
                positions.put(accountGroup.accounts.get(i), i);
            }
        }
    }

    @Override
    public int compare(Account first, Account second) {
        int result = Integer.compare(displayOrder(first), displayOrder(second));
        if (result != 0) {
            return result;
        }
        result = Integer.compare(typeOrder(first), typeOrder(second));
        if (result != 0) {
            return result;
        }
        return Integer.compare(position(first), position(second));
    }

    private static int displayOrder(Account account) {
        int order = account == null ? 0 : account.getDisplayOrder();
        return order > 0 ? order : Integer.MAX_VALUE;
    }

    private static int typeOrder(Account account) {
        return account == null || account.getType() == null ? Integer.MAX_VALUE : account.getType().ordinal();
    }

    private int position(Account account) {
        Integer position = positions.get(account);
        return position == null ? Integer.MAX_VALUE : position;
    }
}
