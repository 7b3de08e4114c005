package com.norledex.ebanking.models;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * The transactions of one calendar month, by day of the month, for the bar graph; the day picked
 * on the graph is kept with them (-1 when none is).
 */
public class MonthlyTransactions {

    private final int year;
    /** The month as java.util.Calendar numbers it (0 for January). */
    private final int month;
    private final SparseArray<ArrayList<Transaction>> transactionsPerDay = new SparseArray<>();
    private int selectedDay = -1;

    public MonthlyTransactions(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** The month's transactions by day of the month (1 to 31). */
    public SparseArray<ArrayList<Transaction>> getTransactionsPerDay() {
        return transactionsPerDay;
    }

    void add(int dayOfMonth, Transaction transaction) {
        ArrayList<Transaction> day = transactionsPerDay.get(dayOfMonth);
        if (day == null) {
            day = new ArrayList<>();
            transactionsPerDay.put(dayOfMonth, day);
        }
        day.add(transaction);
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }
}
