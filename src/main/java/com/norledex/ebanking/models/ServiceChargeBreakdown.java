package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The fees a monthly service charge is made of: the monthly plan fee, the transaction fees, the
 * capped monthly fee and the record keeping fee. A fee the charge doesn't include is null.
 */
public class ServiceChargeBreakdown implements Serializable {

    @SerializedName("monthlyFee")
    private BigDecimal monthlyFee;

    @SerializedName("recordKeepingFee")
    private BigDecimal recordKeepingFee;

    @SerializedName("transactionsFee")
    private BigDecimal transactionsFee;

    @SerializedName("cappedMonthlyFee")
    private BigDecimal cappedMonthlyFee;

    public BigDecimal getMonthlyFee() {
        return monthlyFee;
    }

    public BigDecimal getRecordKeepingFee() {
        return recordKeepingFee;
    }

    public BigDecimal getTransactionsFee() {
        return transactionsFee;
    }

    public BigDecimal getCappedMonthlyFee() {
        return cappedMonthlyFee;
    }
}
