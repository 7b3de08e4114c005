package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The daily limits of a deposit account's debit card: cash withdrawals at ABMs and purchases at
 * points of sale.
 */
public class AccountDepositWithdrawPurchaseLimits implements Serializable {

    @SerializedName("abmLimit")
    private Funds abmLimit;

    @SerializedName("posLimit")
    private Funds posLimit;

    public Funds getAbmLimit() {
        return abmLimit;
    }

    public void setAbmLimit(Funds abmLimit) {
        this.abmLimit = abmLimit;
    }

    public Funds getPosLimit() {
        return posLimit;
    }

    public void setPosLimit(Funds posLimit) {
        this.posLimit = posLimit;
    }
}
