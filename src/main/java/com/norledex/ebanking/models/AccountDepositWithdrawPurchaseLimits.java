package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The daily limits of a deposit account's debit card: bank machine withdrawals and point-of-sale
 * purchases, as the server writes them (a decimal number of dollars, such as "1000.00").
 */
public class AccountDepositWithdrawPurchaseLimits implements Serializable {

    @SerializedName("abmLimit")
    private String abmLimit;

    @SerializedName("posLimit")
    private String posLimit;

    public String getAbmLimit() {
        return abmLimit;
    }

    public void setAbmLimit(String abmLimit) {
        this.abmLimit = abmLimit;
    }

    public String getPosLimit() {
        return posLimit;
    }

    public void setPosLimit(String posLimit) {
        this.posLimit = posLimit;
    }
}
