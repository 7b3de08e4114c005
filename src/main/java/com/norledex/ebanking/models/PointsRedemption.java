package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A request to pay for a credit card purchase with points: the purchase (id, account, description,
 * time, amount, merchant category), the amount and points redeemed, the offer applied and whether
 * the client accepted the terms; the reference number comes back once it went through.
 */
public class PointsRedemption implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("descriptionLine")
    private String descriptionLine;

    @SerializedName("transactionTime")
    private String transactionTime;

    @SerializedName("merchantCategoryId")
    private String merchantCategoryId;

    @SerializedName("amount")
    private Funds amount;

    @SerializedName("redemptionAmount")
    private BigDecimal redemptionAmount;

    @SerializedName("redemptionPoints")
    private long redemptionPoints;

    @SerializedName("offerDetails")
    private OfferDetails offerDetails;

    @SerializedName("termsAndConditionsAccepted")
    private boolean termsAndConditionsAccepted;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    public void setId(String id) {
        this.id = id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDescriptionLine(String descriptionLine) {
        this.descriptionLine = descriptionLine;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setMerchantCategoryId(String merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setAmount(Funds amount) {
        this.amount = amount;
    }

    /** The purchase amount in Canadian dollars. */
    public void setAmount(BigDecimal amount) {
        this.amount = amount == null ? null : new Funds(Funds.CAD, amount);
    }

    public void setRedemptionAmount(BigDecimal redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }

    public void setRedemptionPoints(long redemptionPoints) {
        this.redemptionPoints = redemptionPoints;
    }

    public void setOfferDetails(OfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }

    public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
