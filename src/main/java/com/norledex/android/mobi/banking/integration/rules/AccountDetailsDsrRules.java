package com.norledex.android.mobi.banking.integration.rules;

import android.content.Context;

import com.norledex.ebanking.models.Account;

/**
 * Rules for the account details service-request (DSR) entry point.
 */
public interface AccountDetailsDsrRules {
    boolean canShowAccountDetailsFAB(Context context, Account account);
}
