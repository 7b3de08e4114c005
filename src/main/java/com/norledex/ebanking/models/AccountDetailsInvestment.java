package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

/**
 * The details of an investment account: its holdings and their totals as a fund account has them,
 * plus the cash it holds, the dealer that holds the account and whether it is locked in.
 */
public class AccountDetailsInvestment extends AccountDetailsMutualFund {

    @SerializedName("cash")
    private Funds cash;

    @SerializedName("dealer")
    private String dealer;

    @SerializedName("lockedIn")
    private boolean lockedIn;

    public Funds getCash() {
        return cash;
    }

    public String getDealer() {
        return dealer;
    }

    public boolean isLockedIn() {
        return lockedIn;
    }
}
