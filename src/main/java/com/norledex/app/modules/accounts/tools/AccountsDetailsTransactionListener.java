/*
 * A read-only contract through which an implementer supplies the current account, the session, the
 * account and credit-card rules, a colour int and the transactions. It declares no setters.
 */
package com.norledex.app.modules.accounts.tools;

import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transactions;

public interface AccountsDetailsTransactionListener {
    Account getAccount();
    SessionInfo getSessionInfo();
    AccountRules getAccountRules();
    CreditCardAccountRules getCreditCardAccountRules();
    int getColour();
    Transactions getTransactions();
}
