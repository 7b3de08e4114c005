/*
 * Holds the criteria of a transaction search as a serializable bean with one getter and setter per
 * criterion. The setters store values as given, without checking them. Callers must keep fromDate
 * before toDate and the lower limit under the upper one. They must also update the dates when they
 * change dateRange, because neither follows the other.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.tools.CreditCardTransactionStatus;
import com.norledex.ebanking.tools.DateRange;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;

/**
 * What a transaction search asks for: a time frame (a preset range, or a custom one from
 * {@link #getFromDate()} to {@link #getToDate()}, both epoch milliseconds), a keyword, amount
 * limits, a transaction type and method, and for credit cards the posting status. A new search
 * covers the last four weeks.
 */
public class TransactionSearchParameters implements Serializable {

    /**
     * Starts as FOUR_WEEKS to match the dates the constructor computes. The enum and the
     * millisecond bounds agree only until one of them is set.
     */
    private DateRange dateRange = DateRange.FOUR_WEEKS;
    private String keyword;
    /**
     * Epoch milliseconds; both bounds are filled by the constructor, so they are never left at 0
     * unless a caller sets that.
     */
    private long fromDate;
    private long toDate;
    private BigDecimal lowerLimit;
    private BigDecimal upperLimit;
    private TransactionType transactionType;
    private TransactionMethod transactionMethod;
    /**
     * Defaults to ALL, so a search not narrowed by posting status takes every credit card
     * transaction.
     */
    private CreditCardTransactionStatus creditCardTransactionStatus = CreditCardTransactionStatus.ALL;

    public TransactionSearchParameters() {
        // Uses the current instant in the default time zone, so toDate keeps the time of day
        // rather than midnight.
        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTimeInMillis();
        // The add moves back 28 days and crosses month and year ends. For example, built at 15:30
        // on a Wednesday, fromDate becomes 15:30 on the Wednesday four weeks earlier.
        calendar.add(Calendar.WEEK_OF_YEAR, -4);
        // Read after the add, while toDate was read before it. Swapping the order would give both
        // bounds the earlier instant.
        fromDate = calendar.getTimeInMillis();
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    public void setDateRange(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public TransactionMethod getTransactionMethod() {
        return transactionMethod;
    }

    public void setTransactionMethod(TransactionMethod transactionMethod) {
        this.transactionMethod = transactionMethod;
    }

    public CreditCardTransactionStatus getCreditCardTransactionStatus() {
        return creditCardTransactionStatus;
    }

    public void setCreditCardTransactionStatus(CreditCardTransactionStatus creditCardTransactionStatus) {
        // A null argument replaces the ALL default with null.
        this.creditCardTransactionStatus = creditCardTransactionStatus;
    }
}
