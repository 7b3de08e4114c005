package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One page of an account's transactions as the transactions service sends it: the period it
 * covers, whether more pages follow, whether running balances can be shown, the total of pending
 * transactions, and the code of a problem met while gathering them.
 */
public class Transactions implements Serializable {

    @SerializedName("transactions")
    private ArrayList<Transaction> transactions;

    @SerializedName("fromDate")
    private Date fromDate;

    @SerializedName("toDate")
    private Date toDate;

    @SerializedName("hasNext")
    private boolean hasNext;

    @SerializedName("showRunningBalance")
    private boolean showRunningBalance;

    @SerializedName("pendingTotal")
    private Funds pendingTotal;

    @SerializedName("errorCode")
    private String errorCode;

    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isShowRunningBalance() {
        return showRunningBalance;
    }

    public Funds getPendingTotal() {
        return pendingTotal;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * The transactions grouped by the month of their date, most recent month first; transactions
     * without a date are left out.
     */
    public ArrayList<MonthlyTransactions> getTransactionsSortedByMonth() {
        ArrayList<MonthlyTransactions> months = new ArrayList<>();
        if (transactions == null) {
            return months;
        }
        Calendar calendar = Calendar.getInstance();
        for (Transaction transaction : transactions) {
            Date date = transaction.getDate() != null ? transaction.getDate() : transaction.getPostedDate();
            if (date == null) {
                continue;
            }
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            MonthlyTransactions monthly = null;
            for (MonthlyTransactions candidate : months) {
                if (candidate.getYear() == year && candidate.getMonth() == month) {
                    monthly = candidate;
                    break;
                }
            }
            if (monthly == null) {
                monthly = new MonthlyTransactions(year, month);
                months.add(monthly);
            }
            monthly.add(calendar.get(Calendar.DAY_OF_MONTH), transaction);
        }
        months.sort((first, second) -> first.getYear() != second.getYear()
                ? Integer.compare(second.getYear(), first.getYear())
                : Integer.compare(second.getMonth(), first.getMonth()));
        return months;
    }
}
