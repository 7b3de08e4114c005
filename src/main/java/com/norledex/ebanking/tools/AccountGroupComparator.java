package com.norledex.ebanking.tools;

import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.AccountGroupType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders account groups by the position of their type in a given order (the user's saved sort
 * order). Groups whose type the order does not list come after the listed ones, in the order of
 * the group types.
 */
public class AccountGroupComparator implements Comparator<AccountGroup> {

    private final List<AccountGroupType> order;

    public AccountGroupComparator(List<AccountGroupType> order) {
        this.order = order == null ? new ArrayList<>() : new ArrayList<>(order);
    }

    @Override
    public int compare(AccountGroup first, AccountGroup second) {
        int result = Integer.compare(position(first), position(second));
        if (result != 0) {
            return result;
        }
        return Integer.compare(ordinal(first), ordinal(second));
    }

    private int position(AccountGroup group) {
        int index = group == null ? -1 : order.indexOf(group.getType());
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    private static int ordinal(AccountGroup group) {
        return group == null || group.getType() == null ? Integer.MAX_VALUE : group.getType().ordinal();
    }
}
