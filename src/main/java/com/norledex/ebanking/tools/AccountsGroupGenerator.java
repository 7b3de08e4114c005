package com.norledex.ebanking.tools;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.AccountGroupType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts accounts into their groups (deposit, investments, credit, external), keeping the order
 * of the accounts within a group and the order of the group types, and totals each group.
 */
public class AccountsGroupGenerator {

    public ArrayList<AccountGroup> generate(List<Account> accounts) {
        Map<AccountGroupType, AccountGroup> groups = new LinkedHashMap<>();
        for (AccountGroupType type : AccountGroupType.values()) {
            groups.put(type, new AccountGroup(type));
        }
        if (accounts != null) {
            for (Account account : accounts) {
                AccountGroupType type = account.getGroupType();
                if (type == AccountGroupType.DEPOSIT) {
                    type = AccountGroupType.DEPOSIT_ACCOUNTS;
                }
                groups.get(type).getAccounts().add(account);
            }
        }
        ArrayList<AccountGroup> result = new ArrayList<>();
        for (AccountGroup group : groups.values()) {
            if (!group.getAccounts().isEmpty()) {
                group.computeBalance();
                result.add(group);
            }
        }
        return result;
    }

    /**
     * The group of the given type among the generated groups, or null.
     */
    public AccountGroup find(List<AccountGroup> groups, AccountGroupType type) {
        if (groups != null) {
            for (AccountGroup group : groups) {
                if (group.getType() == type) {
                    return group;
                }
            }
        }
        return null;
    }
}
