package com.norledex.ebanking.models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The client's account groups, in display order (a list of {@link AccountGroup}).
 */
public class AccountGroups extends ArrayList<AccountGroup> {

    public AccountGroups() {
    }

    public AccountGroups(Collection<AccountGroup> groups) {
        if (groups != null) {
            addAll(groups);
        }
    }

    public List<AccountGroup> getGroups() {
        return this;
    }
}
