/*
 * Holds one account transaction as Gson reads it from JSON, each field bound to the key in its
 * @SerializedName. Money is kept as two optional Funds: getAmount folds them into one signed
 * BigDecimal, with the credit taking precedence, and getDisplayAmount formats whichever side
 * carries an amount. Most fields are only read once parsed. The cheque details, installment
 * eligibility, precheck status and plan-offer flag also have setters, so they can be changed
 * later.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.ebanking.types.ShopWithPointsRedemptionType;

/**
 * One transaction of an account's history.
 */
public class Transaction implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("fitId")
    private String fitId;

    @SerializedName("date")
    private Date date;

    @SerializedName("postedDate")
    private Date postedDate;

    @SerializedName("startDate")
    private Date startDate;

    @SerializedName("transactionTime")
    private String transactionTime;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionLine1")
    private String descriptionLine1;

    @SerializedName("debit")
    private Funds debit;

    @SerializedName("credit")
    private Funds credit;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("merchantCategoryId")
    private String merchantCategoryId;

    @SerializedName("creditCardNumber")
    private String creditCardNumber;

    /**
     * Bound to the JSON key "pending", not to the field name; a missing key leaves it false.
     */
    @SerializedName("pending")
    private boolean pendingIndicator;

    @SerializedName("showChequeImage")
    private boolean showChequeImage;

    @SerializedName("disputable")
    private boolean disputable;

    @SerializedName("remittanceId")
    private String remittanceId;

    @SerializedName("chequeDetails")
    private ChequeDetail chequeDetails;

    @SerializedName("transactionTags")
    private List<TransactionTags> transactionTags;

    @SerializedName("cleansedMerchantInfoAvailable")
    private boolean cleansedMerchantInfoAvailable;

    /**
     * The JSON key "pointsRedemptionStatus" differs from the field name; renaming the field is
     * safe, but changing the annotation is not.
     */
    @SerializedName("pointsRedemptionStatus")
    private ShopWithPointsRedemptionType pointsRedemptionStatusType;

    @SerializedName("offerDetails")
    private OfferDetails offerDetails;

    /** The amount that can be paid for with points. */
    @SerializedName("redemptionAmount")
    private BigDecimal redemptionAmount;

    /** The points it takes to pay for that amount. */
    @SerializedName("redemptionPoints")
    private int redemptionPoints;

    /**
     * Read from "installmentPaymentEligibility" and also replaceable through its setter.
     */
    @SerializedName("installmentPaymentEligibility")
    private InstallmentPaymentEligibilityType installmentPaymentEligibilityType;

    /** Set once the purchase was checked for an installment plan in this session. */
    private PrecheckStatus transactionPrecheckStatus;

    /** Whether the installment plan offer is shown for this purchase. */
    private boolean shouldShowPaceit;

    /** For a service charge: the fees it is made of, when the account shows the breakdown. */
    @SerializedName("serviceChargeBreakdown")
    private ServiceChargeBreakdown serviceChargeBreakdown;

    public ServiceChargeBreakdown getServiceChargeBreakdown() { return serviceChargeBreakdown; }

    public String getId() { return id; }
    public String getAccountId() { return accountId; }
    public String getFitId() { return fitId; }
    public Date getDate() { return date; }
    public Date getPostedDate() { return postedDate; }
    public Date getStartDate() { return startDate; }
    public String getTransactionTime() { return transactionTime; }
    public String getDescription() { return description; }
    public String getDescriptionLine1() { return descriptionLine1; }
    /** The amount taken out, or null when the transaction is no debit. */
    public BigDecimal getDebit() { return debit == null ? null : debit.getAmount(); }
    /** The amount put in, or null when the transaction is no credit. */
    public BigDecimal getCredit() { return credit == null ? null : credit.getAmount(); }
    /**
     * The raw Funds, which may be null or may hold a null amount; getAmount and getDisplayAmount
     * check both cases.
     */
    public Funds getDebitFunds() { return debit; }
    public Funds getCreditFunds() { return credit; }
    public String getReferenceNumber() { return referenceNumber; }
    public String getMerchantCategoryId() { return merchantCategoryId; }
    public String getCreditCardNumber() { return creditCardNumber; }
    /**
     * False both when the server sent false and when the key was absent, since a boolean field
     * defaults to false.
     */
    public boolean isPendingIndicator() { return pendingIndicator; }
    public boolean isShowChequeImage() { return showChequeImage; }
    public boolean isDisputable() { return disputable; }
    public String getRemittanceId() { return remittanceId; }

    public ChequeDetail getChequeDetails() {
        return chequeDetails;
    }

    /**
     * Replaces whatever was parsed from "chequeDetails"; passing null clears it.
     */
    public void setChequeDetails(ChequeDetail chequeDetails) {
        this.chequeDetails = chequeDetails;
    }

    /** The fee tags of the transaction; empty when it has none. */
    public List<TransactionTags> getTransactionTags() {
        // When no tags were parsed, a new empty list is returned on each call, so adding to it
        // does not change the transaction. When tags exist, the stored list itself is returned,
        // and changes to it do reach the transaction.
        return transactionTags == null ? new ArrayList<>() : transactionTags;
    }

    /** Whether the server holds the cleansed name, address and contact of the merchant. */
    public boolean hasCleansedMerchantInfo() {
        // False when the key is missing from the JSON.
        return cleansedMerchantInfoAvailable;
    }

    public ShopWithPointsRedemptionType getPointsRedemptionStatusType() {
        return pointsRedemptionStatusType;
    }

    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    public BigDecimal getRedemptionAmount() {
        return redemptionAmount;
    }

    /**
     * Zero when the JSON carried no redemptionPoints.
     */
    public int getRedemptionPoints() {
        return redemptionPoints;
    }

    public InstallmentPaymentEligibilityType getInstallmentPaymentEligibilityType() {
        return installmentPaymentEligibilityType;
    }

    public void setInstallmentPaymentEligibilityType(InstallmentPaymentEligibilityType installmentPaymentEligibilityType) {
        this.installmentPaymentEligibilityType = installmentPaymentEligibilityType;
    }

    public PrecheckStatus getTransactionPrecheckStatus() {
        return transactionPrecheckStatus;
    }

    public void setTransactionPrecheckStatus(PrecheckStatus transactionPrecheckStatus) {
        this.transactionPrecheckStatus = transactionPrecheckStatus;
    }

    public void setShouldShowPaceit(boolean shouldShowPaceit) {
        this.shouldShowPaceit = shouldShowPaceit;
    }

    public boolean hasRemittanceInformation() {
        // A null or empty id gives false; a string of spaces counts as present, because isEmpty
        // does not trim.
        return remittanceId != null && !remittanceId.isEmpty();
    }

    /**
     * The signed amount: the credit, or the debit as a negative value.
     */
    public BigDecimal getAmount() {
        // A credit with an amount wins outright. If both sides carry one, say credit 10.00 and
        // debit 4.00, the result is 10.00 and the debit is ignored.
        if (credit != null && credit.getAmount() != null) {
            return credit.getAmount();
        }
        // Reached when there is no credit or its amount is null; a debit of 4.00 then yields
        // -4.00.
        if (debit != null && debit.getAmount() != null) {
            return debit.getAmount().negate();
        }
        // Neither side has an amount. Callers get null, not zero, and must handle it.
        return null;
    }

    public String getDisplayAmount() {
        // The credit is chosen only when it has an amount; otherwise the debit is passed even if
        // it is null. Unlike getAmount, nothing is negated here, so a 4.00 debit is formatted from
        // its own unsigned Funds.
        Funds funds = credit != null && credit.getAmount() != null ? credit : debit;
        return Funds.format(funds);
    }
}
