/*
 * Keeps the credit card transaction list screen's state in a ViewModel so it outlives
 * configuration changes. It holds the account, the list view's saved Parcelable state, the
 * selected transaction, a problem string and whether the graph is open. These are public fields
 * with plain getters and setters and no logic.
 */
package com.norledex.app.modules.accounts;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;

public class CreditCardTransactionListViewModel extends ViewModel {
    public Account account;
    public Parcelable listViewState;
    public Transaction selectedTransaction;
    public String recentProblem;
    public boolean graphOpen;


    public Account getAccount() {
        return account;
    }

    public Parcelable getListViewState() {
        return listViewState;
    }

    public String getRecentProblem() {
        return recentProblem;
    }

    public Transaction getSelectedTransaction() {
        return selectedTransaction;
    }

    public boolean isGraphOpen() {
        return graphOpen;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setGraphOpen(boolean graphOpen) {
        this.graphOpen = graphOpen;
    }

    public void setListViewState(Parcelable listViewState) {
        this.listViewState = listViewState;
    }

    public void setRecentProblem(String recentProblem) {
        this.recentProblem = recentProblem;
    }

    public void setSelectedTransaction(Transaction selectedTransaction) {
        this.selectedTransaction = selectedTransaction;
    }
}
