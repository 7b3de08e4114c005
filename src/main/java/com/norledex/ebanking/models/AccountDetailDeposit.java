package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

/**
 * The details of a deposit account: funds on hold, overdraft limit, the segment benefit the
 * account gets and the progress of a smart savings goal.
 */
public class AccountDetailDeposit extends AccountDetail {

    @SerializedName("fundsOnHold")
    private Funds fundsOnHold;

    @SerializedName("overdraftLimit")
    private Funds overdraftLimit;

    /** A SegmentBenefit code. */
    @SerializedName("segmentBenefit")
    private String segmentBenefit;

    @SerializedName("smartSavingsProgress")
    private SmartSavingsProgress smartSavingsProgress;

    public Funds getFundsOnHold() {
        return fundsOnHold;
    }

    public void setFundsOnHold(Funds fundsOnHold) {
        this.fundsOnHold = fundsOnHold;
    }

    public Funds getOverdraftLimit() {
        return overdraftLimit;
    }

    public void setOverdraftLimit(Funds overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    public String getSegmentBenefit() {
        return segmentBenefit;
    }

    public SmartSavingsProgress getSmartSavingsProgress() {
        return smartSavingsProgress;
    }
}
