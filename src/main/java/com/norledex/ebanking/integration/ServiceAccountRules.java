package com.norledex.ebanking.integration;

import com.norledex.ebanking.models.Account;

/**
 * The account rules the service layer itself needs; the app's account rules extend these.
 */
public interface ServiceAccountRules {

    /**
     * The account number as shown to the client.
     */
    String formatAccountNumber(Account account);

    /**
     * Whether the account is dormant, so its balances are not shown.
     */
    default boolean isDormantAccount(Account account) {
        return account != null && account.isDormantAccount();
    }
}
