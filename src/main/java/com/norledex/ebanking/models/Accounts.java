package com.norledex.ebanking.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's accounts as loaded, in display order, with the groups they are shown in.
 */
public class Accounts implements Serializable {

    public List<Account> accountsList = new ArrayList<>();

    public ArrayList<AccountGroup> accountGroups = new ArrayList<>();

    /** The problems the accounts service reported beside the accounts it could load; may be null. */
    private Problem[] problems;

    public Accounts() {
    }

    public Accounts(List<Account> accountsList) {
        this.accountsList = accountsList == null ? new ArrayList<>() : accountsList;
    }

    public List<Account> getAccountsList() {
        return accountsList;
    }

    public ArrayList<AccountGroup> getAccountGroups() {
        return accountGroups;
    }

    public void setAccountGroups(ArrayList<AccountGroup> accountGroups) {
        this.accountGroups = accountGroups == null ? new ArrayList<>() : accountGroups;
    }

    public Problem[] getProblems() {
        return problems;
    }

    public void setProblems(Problem[] problems) {
        this.problems = problems;
    }

    public int size() {
        return accountsList == null ? 0 : accountsList.size();
    }
}
