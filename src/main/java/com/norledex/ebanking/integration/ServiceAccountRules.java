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
}
