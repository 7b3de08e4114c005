/*
 * Holds one group's type, its accounts and a Canadian-dollar total. computeBalance walks the
 * accounts and writes both the total and the foreign-currency flag in one pass. The setters and
 * the accounts list do not trigger it, so the stored total reflects the accounts only as of the
 * last computeBalance call.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.types.AccountGroupType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The accounts of one group (deposit, credit, investments...) with the group total.
 */
public class AccountGroup implements Serializable {

    public AccountGroupType type;

    public ArrayList<Account> accounts = new ArrayList<>();

    public Funds balance;

    public boolean isForeignDollarsInTotal;

    public AccountGroup() {
    }

    public AccountGroup(AccountGroupType type) {
        this.type = type;
    }

    /**
     * The given accounts are copied into this group's own list, so later changes to the caller's
     * list do not reach the group; null leaves the group empty.
     */
    public AccountGroup(AccountGroupType type, List<Account> accounts) {
        this.type = type;
        if (accounts != null) {
            this.accounts.addAll(accounts);
        }
    }

    public AccountGroupType getType() {
        return type;
    }

    public void setType(AccountGroupType type) {
        this.type = type;
    }

    public ArrayList<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<Account> accounts) {
        // Null becomes an empty list, so computeBalance can loop without a null check; the stored
        // total is not recomputed here.
        this.accounts = accounts == null ? new ArrayList<>() : accounts;
    }

    /**
     * The group total in Canadian dollars, computed when the group was generated.
     */
    public Funds getBalance() {
        return balance;
    }

    public void setBalance(Funds balance) {
        this.balance = balance;
    }

    /**
     * True when foreign-currency balances were converted into the total.
     */
    public boolean isForeignDollarsInTotal() {
        return isForeignDollarsInTotal;
    }

    public void setForeignDollarsInTotal(boolean foreignDollarsInTotal) {
        this.isForeignDollarsInTotal = foreignDollarsInTotal;
    }

    /**
     * Adds up the Canadian-dollar value of the accounts' balances.
     */
    public void computeBalance() {
        BigDecimal total = BigDecimal.ZERO;
        boolean foreign = false;
        for (Account account : accounts) {
            Funds funds = account.getBalance();
            // An account with no balance adds nothing and cannot set the foreign flag.
            if (funds == null) {
                continue;
            }
            BigDecimal cad = funds.getCadAmount();
            // A balance whose CAD amount is null is skipped entirely, so it neither adds to the
            // total nor flags it as foreign.
            if (cad != null) {
                total = total.add(cad);
                // A USD balance whose CAD amount is 135.00 adds 135.00 and sets the flag. A null
                // currency code also counts as foreign, because equalsIgnoreCase(null) is false.
                if (!Funds.CAD.equalsIgnoreCase(funds.getCurrencyCode())) {
                    foreign = true;
                }
            }
        }
        // The total is always written in CAD; with no counted accounts it is zero rather than
        // null.
        balance = new Funds(Funds.CAD, total);
        isForeignDollarsInTotal = foreign;
    }
}
