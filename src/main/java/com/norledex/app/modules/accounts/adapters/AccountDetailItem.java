package com.norledex.app.modules.accounts.adapters;

import java.io.Serializable;

/**
 * View type item model for {@link AccountDetailMutualAdapter}s.
 */
public final class AccountDetailItem
{
    /** View type. */
    public final AccountDetailMutualAdapter.ViewTypes viewType;

    /** Data. */
    public final Serializable payload;

    /**
     * Both fields are final and set only here, so an item never changes after creation.
     */
    public AccountDetailItem(final AccountDetailMutualAdapter.ViewTypes viewType, final Serializable payload)
    {
        this.viewType = viewType;
        this.payload = payload;
    }
}
