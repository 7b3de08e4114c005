/*
 * Holds the accounts loaded for the session in one shared instance, behind a volatile cache field.
 * setCache stores them, and builds the groups first when none came with them; reset and clear drop
 * the cache. Each query reads the cache once and walks its accountsList, and a missing cache
 * counts as no accounts. The capability lists keep accounts that have the capability and are not
 * closed.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.AccountGroups;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.tools.AccountsGroupGenerator;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountOwnerType;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.Capabilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the client's accounts once loaded for the session, and answers which of them can be used
 * for what (transfers, payments, e-transfers, deposits).
 */
public class AccountsManager {

    /**
     * Created when the class loads; getInstance and Companion return this same object.
     */
    public static final AccountsManager instance = new AccountsManager();

    /** The shared manager, under the name Kotlin callers give it. */
    public static final AccountsManager Companion = instance;

    /**
     * Writers are synchronized, while readers read the volatile field without locking and still
     * see the latest value stored.
     */
    private volatile Accounts cache;

    public static AccountsManager getInstance() {
        return instance;
    }

    public synchronized void setCache(Accounts accounts) {
        // Groups are generated only when the list is null or empty, and they are written into the
        // Accounts object passed in.
        if (accounts != null && (accounts.accountGroups == null || accounts.accountGroups.isEmpty())) {
            accounts.setAccountGroups(new AccountsGroupGenerator().generate(accounts.accountsList));
        }
        cache = accounts;
    }

    /**
     * The accounts loaded for the session, or null while none were loaded.
     */
    public Accounts getCache() {
        return cache;
    }

    public boolean isCacheValid() {
        return cache != null;
    }

    /**
     * Forgets the loaded accounts, so they are fetched again when next needed.
     */
    public synchronized void reset() {
        cache = null;
    }

    public void clear() {
        reset();
    }

    /**
     * Reading the cache once into a local keeps a concurrent reset from nulling it partway
     * through. Returns the cached list itself when there is one, otherwise a new empty list.
     */
    private List<Account> all() {
        Accounts accounts = cache;
        return accounts == null || accounts.accountsList == null ? new ArrayList<>() : accounts.accountsList;
    }

    /**
     * Checks each top-level account, then its direct children, in list order; the first match
     * wins, and a parent is checked before its own children.
     */
    public Account getAccount(String accountId) {
        if (accountId == null) {
            return null;
        }
        for (Account account : all()) {
            if (accountId.equals(account.getAccountId())) {
                return account;
            }
            for (Account child : account.getChildren()) {
                if (accountId.equals(child.getAccountId())) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * The account whose number, shown or plain, is the given one.
     */
    public Account getAccountFromAccountNumber(String accountNumber) {
        if (accountNumber == null) {
            return null;
        }
        // Keeps only letters and digits, so "12-345 6" becomes "123456". The raw value is compared
        // with getAccountNumber and the stripped one with getAccNumber; child accounts are not
        // searched.
        String digits = accountNumber.replaceAll("[^0-9A-Za-z]", "");
        for (Account account : all()) {
            if (accountNumber.equals(account.getAccountNumber()) || digits.equals(account.getAccNumber())) {
                return account;
            }
        }
        return null;
    }

    public AccountGroups getAccountGroups() {
        Accounts accounts = cache;
        // Without a cache this gives an empty AccountGroups rather than null.
        return accounts == null ? new AccountGroups() : new AccountGroups(accounts.getAccountGroups());
    }

    /**
     * AccountGroups is itself used as a List<AccountGroup>.
     */
    public List<AccountGroup> getGroups() {
        return getAccountGroups();
    }

    /**
     * Returns the first CREDIT group in order, or null.
     */
    public AccountGroup getCreditAccountGroup() {
        for (AccountGroup group : getAccountGroups()) {
            if (group.getType() == AccountGroupType.CREDIT) {
                return group;
            }
        }
        return null;
    }

    /**
     * Counts top-level accounts only; child accounts are not counted.
     */
    public boolean hasMultipleAccounts() {
        return all().size() > 1;
    }

    public Account getDefaultAccount() {
        for (Account account : all()) {
            if (account.isDefaultAccount()) {
                return account;
            }
        }
        return null;
    }

    /**
     * Clears the default flag on every account, before another one is made the default.
     */
    public void resetDefaultAccount() {
        for (Account account : all()) {
            account.setDefaultAccount(false);
        }
    }

    private ArrayList<Account> withCapability(Capabilities capability) {
        ArrayList<Account> result = new ArrayList<>();
        for (Account account : all()) {
            // An account with the capability is still left out when its status is CLOSED.
            if (account.hasCapability(capability) && account.getStatus() != AccountStatusType.CLOSED) {
                result.add(account);
            }
        }
        return result;
    }

    public ArrayList<Account> getTransferFromAccounts() {
        return withCapability(Capabilities.TRANSFER_FROM);
    }

    public ArrayList<Account> getTransferToAccounts() {
        return withCapability(Capabilities.TRANSFER_TO);
    }

    public ArrayList<Account> getPaymentAccounts() {
        return withCapability(Capabilities.PAY_BILL);
    }

    public ArrayList<Account> getEmtFromAccounts() {
        return withCapability(Capabilities.EMT_FROM);
    }

    public ArrayList<Account> getEmtToAccounts() {
        return withCapability(Capabilities.EMT_TO);
    }

    /**
     * Accounts a cancelled e-transfer can be returned to: those e-transfers are sent from.
     */
    public ArrayList<Account> getEmtReclaimAccounts() {
        // Uses the same capability as getEmtFromAccounts, so both return the same accounts.
        return withCapability(Capabilities.EMT_FROM);
    }

    public ArrayList<Account> getRdcAccounts() {
        return withCapability(Capabilities.RDC);
    }

    /**
     * Accounts whose details can be opened: those held here with details to show.
     */
    public List<Account> drillableAccounts() {
        List<Account> result = new ArrayList<>();
        for (Account account : all()) {
            // External accounts are left out even when they have the details capability.
            if (account.getOwnerType() != AccountOwnerType.EXTERNAL_ACCOUNT
                    && account.hasCapability(Capabilities.SHOW_ACCOUNT_DETAILS)) {
                result.add(account);
            }
        }
        return result;
    }

    public List<Account> getBlockedCreditAccounts() {
        List<Account> result = new ArrayList<>();
        for (Account account : all()) {
            AccountQuickDetails details = account.getDetails();
            // A credit card with no details is never counted as blocked.
            if (account.isCreditCard() && details != null
                    && details.creditCardStatus == AccountQuickDetails.CreditCardStatus.BLOCKED) {
                result.add(account);
            }
        }
        return result;
    }
}
