/*
 * Gives default AccountRules behaviour: visibility checks, group totals and balance percentages,
 * ordering of accounts and groups, and filtering of transactions. Many methods work only on their
 * arguments. Others read shared state from the AccountsManager singleton (cached accounts and
 * groups) and from BANKING's session, rules and config. Several methods change the lists or groups
 * passed in instead of returning copies, so callers see the new order in their own objects.
 * Subclasses override parts and reach BANKING through getConfig and getCustomerRules.
 */
package com.norledex.app.integration.impl;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.tools.AccountDisplayComparator;
import com.norledex.ebanking.tools.AccountGroupComparator;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.ebanking.types.ProductType;
import com.norledex.framework.FRAMEWORK;
import com.norledex.tools.basic.CurrencyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class BaseAccountsBusinessImpl implements AccountRules {

    @Override
    public boolean shouldShowPendingIndicator(AccountType type, Transaction transaction){
        // Only credit-card transactions can show the pending indicator.
        return type == AccountType.CREDIT_CARD && transaction.isPendingIndicator();
    }

    @Override
    public BigDecimal calculateAccountGroupTotal(AccountGroup accountGroup) {
        BigDecimal totalBalance = BigDecimal.ZERO;
        for (Account account : accountGroup.accounts) {
            // Adds each account's CAD amount, so accounts in other currencies are totalled in CAD.
            // An empty group gives zero, and an account with a null balance throws.
            totalBalance = totalBalance.add(account.getBalance().getCadAmount());
        }
        return totalBalance;
    }

    @Override
    public void accountHoldingsSort(AccountGroup accountGroup) {
        // Intentionally Empty
    }

    @Override
    public boolean isAccountGroupHeaderCollapsible(AccountGroup cachedAccountGroup) {
        // The header is collapsible only when the group's list exists, holds two or more accounts,
        // and the manager doesn't hold exactly one group. With zero groups, the count check still
        // passes.
        boolean isOneAccountGroups = AccountsManager.getInstance().getGroups().size() == 1;
        boolean hasAccounts = cachedAccountGroup.accounts != null;
        boolean isOneAccount =  (hasAccounts && cachedAccountGroup.accounts.size() <= 1);

        return hasAccounts && !isOneAccountGroups && !isOneAccount;
    }

    /**
     * Display Mutual Fund Accounts
     */
    @Override
    public boolean mutualFundAccountDisplayEligibility(Account account) {
        return true;
    }

    /**
     * Sort Mutual Funds Account
     * Mutual Fund Accounts should be at very bottom of the Account Details page
     */
    @Override
    public boolean sortMutualFundAccounts(ArrayList<AccountGroup> accountGroups){
        // Partitions rather than sorts: non-mutual-fund accounts keep their order and mutual funds
        // follow in theirs. Each group gets a new list, and the result is true whenever the method
        // returns.
        for (AccountGroup accountGroup : accountGroups){
            ArrayList<Account> accountsToSort = new ArrayList<>();
            ArrayList<Account> mutualFunds = new ArrayList<>();
            for (Account account: accountGroup.accounts){
                if (account.getProduct().productType == ProductType.MUTUAL_FUND) {
                    mutualFunds.add(account);
                } else {
                    accountsToSort.add(account);
                }
            }
            accountsToSort.addAll(mutualFunds); // Mutual Funds Account at very BOTTOM OF LIST
            accountGroup.accounts = accountsToSort;
        }
        return true;
    }

    /**
     * Mutual fund should show a footnote in Account Details
     */
    @Override
    public boolean shouldShowMutualFundFootnote(ArrayList<AccountGroup> accountGroups){
        for (AccountGroup accountGroup : accountGroups) {
            for (Account account : accountGroup.accounts) {
                // Checks product type, not account type, and returns at the first mutual fund
                // found.
                if (account.getProduct().productType == ProductType.MUTUAL_FUND) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public BigDecimal calculateAccountBalancePercentage(AccountGroup accountGroup, Account account) {
        // A negative balance gives 0 percent. Otherwise the quotient keeps the balance's scale,
        // rounded down: 25.00 of a 100.00 total gives 0.25 and then 25.00, while at scale 0, 25 of
        // 100 gives 0. A zero group total throws ArithmeticException.
        if (account.getBalance().getAmount().compareTo(BigDecimal.ZERO) == -1) {
            return BigDecimal.ZERO;
        }

        return account.getBalance().getAmount()
                .divide(accountGroup.balance.getAmount(), RoundingMode.DOWN)
                .multiply(BigDecimal.valueOf(100));
    }

    @Override
    public void cibcAccountDisplayOrder(AccountGroup accountGroup) {
        // Sorts the group's list in place, with a comparator that receives the group itself.
        Collections.sort(accountGroup.accounts, new AccountDisplayComparator(accountGroup));
    }

    @Override
    public void populateCardHolderType(boolean isDeposit, String accNumberToMatchWith){
        // Only non-deposit accounts update the card profile.
        if(!isDeposit) {

            Accounts cache = AccountsManager.getInstance().getCache();
            if (cache != null) {

                if (cache.accountsList != null) {

                    for (Account account : cache.accountsList) {
                        String accountNumber = account.getNumber();
                        AccountQuickDetails accountDetails = account.getDetails();


                        // The first cached account with a card-holder type and a number equal to
                        // the given one writes that type's enum name into the session card profile
                        // and ends the loop. With no profile, the loop goes on but changes
                        // nothing. The given number must be non-null once such an account is
                        // reached.
                        if (accountDetails.cardHolderType != null) {
                            if (accNumberToMatchWith.equals(accountNumber)) {
                                CardProfile cardProfile = BANKING.getSessionInfo().getCardProfile();
                                String cardHolderValue = accountDetails.cardHolderType.name();

                                if (cardProfile != null) {
                                    cardProfile.setCardHolderType(cardHolderValue);
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    @Override
    public ArrayList<Transaction> setPCFTransactionHistory(ArrayList<Transaction> transactionList) {
        // Keep only transactions from the last 13 months
        Calendar time = Calendar.getInstance();
        time.setTime(new Date());
        time.add(Calendar.MONTH, -13);

        ArrayList<Transaction> filteredTransactionList = new ArrayList<>();

        for (Transaction transaction : transactionList) {

            Calendar cal = Calendar.getInstance();
            cal.setTime(transaction.getDate());


            // Calendar.compareTo returns 1 only when the cutoff is later, so a transaction dated
            // exactly at the cutoff is kept. The input list is left unchanged and a new list is
            // returned.
            if (time.compareTo(cal) != 1) {
                filteredTransactionList.add(transaction);
            }
        }

        return filteredTransactionList;
    }

    @Override
    public String formatAccountNumber(Account account) {
        String accountNumber = account.getAccNumber();
        if (account.getType() == AccountType.MUTUAL_FUND) {
            // Strips leading zeros from mutual-fund numbers. The lookahead keeps the last
            // character, so 000123 becomes 123 and 0000 becomes 0.
            return accountNumber.replaceFirst("^0+(?!$)", "");
        }
        return accountNumber;
    }

    @Override
    public void sortAccountGroups(ArrayList<AccountGroup> accountGroups) {
        // Sorts in place by the group-type order from the user's preferences.
        List<AccountGroupType> order = BANKING.getSessionInfo().getUserPreferences().getAccountSortOrder();
        Collections.sort(accountGroups, new AccountGroupComparator(order));
    }

    @Override
    public boolean canAccountBeFavourite(Account account) {
        // Requires a remembered user, more than one account, and all five listed capabilities.
        return BANKING.getSessionInfo().isUserRemembered()
                && AccountsManager.getInstance().hasMultipleAccounts()
                && account.hasCapability(Capabilities.TRANSFER_FROM)
                && account.hasCapability(Capabilities.PAY_BILL)
                && account.hasCapability(Capabilities.RDC)
                && account.hasCapability(Capabilities.EMT_FROM)
                && account.hasCapability(Capabilities.EMT_TO);
    }

    @Override
    public boolean canShowAccountAvailable(Account account) {

        // A null available amount is hidden, as is a mutual fund on hold; every other case shows.
        if (account.getAvailable() == null) {
            return false;
        }



        if (account.getType() == AccountType.MUTUAL_FUND) {
            if (account.getStatus() == AccountStatusType.ON_HOLD) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean canShowAccountBalance(Account account) {
        // Applies the same rule to the balance; AccountsBusinessImpl relies on it for its fallback
        // message.
        if (account.getBalance() == null) {
            return false;
        }

        if (account.getType() == AccountType.MUTUAL_FUND) {
            if (account.getStatus() == AccountStatusType.ON_HOLD) {
                return false;
            }
        }

        return true;
    }

    @Override
    @Nullable
    public String generateFetchTransactionsEmptyListCode(String code, Transactions transactions) {
        // No transactions: return the code for the empty list message
        if (transactions == null
                || transactions.getTransactions() == null
                || transactions.getTransactions().size() == 0) {

            // Empty means a null result, a null list or zero size. Code 5329 is passed through and
            // any other code maps to 0121; a non-empty result gives null.
            if ("5329".equals(code)) {
                return "5329";
            }

            return "0121";
        }

        // Else Not Empty
        return null;
    }


    @Override
    public boolean canShowEStatement(Account account) {

        // Delegate and unknown small-business profiles never get e-statements; others need a
        // monthly or yearly transaction-view capability.
        boolean isSmallBusinessUserProfile = getCustomerRules().isSmallBusinessDelegate();
        boolean isUnkownSmallBusinessType = getCustomerRules().isSmallBusinessUnknown();

        if (isSmallBusinessUserProfile || isUnkownSmallBusinessType) {
            return false;
        }

        return account.hasCapability(Capabilities.VIEW_TRANSACTIONS_MONTHLY)
                || account.hasCapability(Capabilities.VIEW_TRANSACTIONS_YEARLY);
    }

    @Override
    public CharSequence getFormattedAmount(Account account) {
        // A null balance shows the framework's not-available text instead of a formatted amount.
        if (account.getBalance() == null) {
            return FRAMEWORK.getFormat().getFormattedNotAvailable();
        } else {
            return CurrencyUtils.formatCurrency(account.getBalance().getAmount(), account.getBalance().getCurrencyCode());
        }
    }

    @Override
    public boolean canSortAccountGroups() {
        // True only for a remembered user with a non-empty cached account list and a group count
        // other than one.
        if (BANKING.getSessionInfo().isUserRemembered()) {
            Accounts accounts = AccountsManager.getInstance().getCache();
            if (accounts != null) {
                if (accounts.accountsList != null &&
                        accounts.accountsList.size() > 0) {
                    if (AccountsManager.getInstance().getGroups().size() != 1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public ArrayList<AccountGroup> addNewAccountGroup(ArrayList<AccountGroup> accountGroups, AccountGroup accountGroup) {
        // Appends to the same list and returns it, so the caller's list grows too.
        accountGroups.add(accountGroup);
        return accountGroups;
    }


    /**
     * Looked up from BANKING on every call, as getCustomerRules is, so the current global settings
     * are always used.
     */
    public BankingConfigIntegration getConfig() {
        return BANKING.getConfig();
    }

    public CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }
}
