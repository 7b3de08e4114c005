package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A cheque behind a transaction: its number and amount, the account it was drawn on or deposited
 * to, the ids of its front and back images, and the service fee charged for it.
 */
public class ChequeDetail implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("chequeNumber")
    private String chequeNumber;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("frontImageId")
    private String frontImageId;

    @SerializedName("backImageId")
    private String backImageId;

    @SerializedName("serviceChargeFee")
    private BigDecimal serviceChargeFee;

    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getFrontImageId() {
        return frontImageId;
    }

    public String getBackImageId() {
        return backImageId;
    }

    public BigDecimal getServiceChargeFee() {
        return serviceChargeFee;
    }
}
