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
    private int redemptionPoints;

    @SerializedName("remainingPoints")
    private int remainingPoints;

    /** When the redemption went through, in epoch milliseconds. */
    @SerializedName("redemptionTimeStamp")
    private long redemptionTimeStamp;

    /** The server's sentence telling the amount paid for with points. */
    @SerializedName("redeemAmountMessage")
    private String redeemAmountMessage;

    /** The server's sentence telling the points used. */
    @SerializedName("redeemPointsMessage")
    private String redeemPointsMessage;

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

    public void setRedemptionPoints(int redemptionPoints) {
        this.redemptionPoints = redemptionPoints;
    }

    public int getRedemptionPoints() {
        return redemptionPoints;
    }

    public BigDecimal getRedemptionAmount() {
        return redemptionAmount;
    }

    /** The purchase amount; null when none is set. */
    public BigDecimal getAmount() {
        return amount == null ? null : amount.getAmount();
    }

    public String getDescriptionLine() {
        return descriptionLine;
    }

    public int getRemainingPoints() {
        return remainingPoints;
    }

    public long getRedemptionTimeStamp() {
        return redemptionTimeStamp;
    }

    public String getRedeemAmountMessage() {
        return redeemAmountMessage;
    }

    public String getRedeemPointsMessage() {
        return redeemPointsMessage;
    }

    public void setRedeemPointsMessage(String redeemPointsMessage) {
        this.redeemPointsMessage = redeemPointsMessage;
    }

    public boolean isTermsAndConditionsAccepted() {
        return termsAndConditionsAccepted;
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
