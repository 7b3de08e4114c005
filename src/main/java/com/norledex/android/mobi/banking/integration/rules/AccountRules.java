/*
 * Declares the rules the account screens ask about: which indicators, balances, links and sections
 * an account shows, how groups and holdings are ordered and totalled, and how numbers and amounts
 * are formatted. Callers get every answer through this interface and never see the logic behind
 * it.
 */
package com.norledex.android.mobi.banking.integration.rules;

import android.content.Context;
import androidx.annotation.NonNull;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.types.AccountType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extends the service layer's account rules, so an implementation must answer those questions as
 * well as the ones below.
 */
public interface AccountRules extends com.norledex.ebanking.integration.ServiceAccountRules {
    boolean shouldShowPendingIndicator(AccountType type, Transaction transaction);

    BigDecimal calculateAccountGroupTotal(AccountGroup accountGroup);

    /**
     * Returns nothing, so its sorting can only show as a change to the group it receives or to
     * other state; the same holds for the other void methods that take groups.
     */
    void accountHoldingsSort(AccountGroup accountGroup);

    boolean isAccountGroupHeaderCollapsible(AccountGroup cachedAccountGroup);

    boolean mutualFundAccountDisplayEligibility(Account account);

    /**
     * Unlike sortAccountGroups, this one reports a boolean back to the caller.
     */
    boolean sortMutualFundAccounts(ArrayList<AccountGroup> accountGroups);

    boolean shouldShowMutualFundFootnote(ArrayList<AccountGroup> accountGroups);

    /**
     * Takes the group along with the account, so the percentage can depend on the group's other
     * accounts and not only on this one.
     */
    BigDecimal calculateAccountBalancePercentage(AccountGroup accountGroup, Account account);

    void cibcAccountDisplayOrder(AccountGroup accountGroup);

    void populateCardHolderType(boolean isDeposit, String accNumberToMatchWith);

    ArrayList<Transaction> setPCFTransactionHistory(ArrayList<Transaction> transactionList);

    String formatAccountNumber(Account account);

    /**
     * The error code whose message stands in for an empty transaction list, given the code the
     * fetch reported; null when the list has transactions.
     */
    String generateFetchTransactionsEmptyListCode(String code, Transactions transactions);

    void sortAccountGroups(ArrayList<AccountGroup> accountGroups);

    boolean canAccountBeFavourite(Account account);

    boolean canShowAccountAvailable(Account account);

    boolean canShowAccountBalance(Account account);

    boolean canShowEStatement(Account account);

    CharSequence getFormattedAmount(Account account);

    boolean canSortAccountGroups();

    /**
     * Returns a list rather than nothing, so callers should use the returned list, which need not
     * be the one passed in.
     */
    ArrayList<AccountGroup> addNewAccountGroup(ArrayList<AccountGroup> accountGroups, AccountGroup accountGroup);

    boolean shouldShowDepositAccountLimits(Account account, AccountDepositWithdrawPurchaseLimits limits);

    boolean canSearchByKeyword(Account account);

    boolean canShowAccountDetails(@NonNull Account account);

    CharSequence getConsolidatedAccountMessage(Context context, Account account);

    int getDetailsMenuId(Account account);

    String getPlcLocalizedDescription(Context context, String nexusDescription);

    boolean hasBankCardDesignation();

    boolean isAZeroFundNonRegisteredGIC(Account account);

    boolean isDormantAccount(Account account);

    boolean isPhoneAccountHeaderExpandable(Account account);

    boolean hasMutualFundInvestmentGroupSummary();

    boolean hasNoMortgagesPayments(Account account);

    boolean hasTrademarkDisclaimer(List<AccountGroup> accountGroups);

    /**
     * Calendar objects are mutable, so the start and end passed in can be changed as well as the
     * returned array of strings produced.
     */
    String[] setViewEStatementPeriodCalendarStartAndEnd(Calendar start, Calendar end, Account account);

    boolean shouldShoweStatements(Account account);

    boolean shouldShowTransactionGlossary(Account account);

}
