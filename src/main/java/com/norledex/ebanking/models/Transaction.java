package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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

    @SerializedName("pending")
    private boolean pendingIndicator;

    @SerializedName("showChequeImage")
    private boolean showChequeImage;

    @SerializedName("disputable")
    private boolean disputable;

    @SerializedName("remittanceId")
    private String remittanceId;

    public String getId() { return id; }
    public String getAccountId() { return accountId; }
    public String getFitId() { return fitId; }
    public Date getDate() { return date; }
    public Date getPostedDate() { return postedDate; }
    public Date getStartDate() { return startDate; }
    public String getTransactionTime() { return transactionTime; }
    public String getDescription() { return description; }
    public String getDescriptionLine1() { return descriptionLine1; }
    public Funds getDebit() { return debit; }
    public Funds getCredit() { return credit; }
    public String getReferenceNumber() { return referenceNumber; }
    public String getMerchantCategoryId() { return merchantCategoryId; }
    public String getCreditCardNumber() { return creditCardNumber; }
    public boolean isPendingIndicator() { return pendingIndicator; }
    public boolean isShowChequeImage() { return showChequeImage; }
    public boolean isDisputable() { return disputable; }
    public String getRemittanceId() { return remittanceId; }

    public boolean hasRemittanceInformation() {
        return remittanceId != null && !remittanceId.isEmpty();
    }

    /**
     * The signed amount: the credit, or the debit as a negative value.
     */
    public BigDecimal getAmount() {
        if (credit != null && credit.getAmount() != null) {
            return credit.getAmount();
        }
        if (debit != null && debit.getAmount() != null) {
            return debit.getAmount().negate();
        }
        return null;
    }

    public String getDisplayAmount() {
        Funds funds = credit != null && credit.getAmount() != null ? credit : debit;
        return Funds.format(funds);
    }
}
