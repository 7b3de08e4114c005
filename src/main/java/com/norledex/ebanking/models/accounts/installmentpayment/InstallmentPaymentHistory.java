package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.types.InstallmentPaymentStatus;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An installment plan the client has: its status and term, the purchase amount, the monthly
 * payment, what is left to pay and how many payments remain, when it started, the channel it was
 * set up through ("C" for the contact centre) and whether it may still be cancelled.
 */
public class InstallmentPaymentHistory implements Serializable {

    @SerializedName("status")
    private InstallmentPaymentStatus status;

    @SerializedName("term")
    private InstallmentPaymentTerm term;

    @SerializedName("initialTransactionAmount")
    private Funds initialTransactionAmount;

    @SerializedName("monthlyPayment")
    private Funds monthlyPayment;

    @SerializedName("currentOutstandingBalance")
    private Funds currentOutstandingBalance;

    @SerializedName("numberPayRemaining")
    private int numberPayRemaining;

    /** The start date as the server writes it. */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("ipChannelIndicator")
    private String ipChannelIndicator;

    @SerializedName("allowCancel")
    private boolean allowCancel;

    /** The plan's new end date once it is cancelled ("yyyy-MM-dd" as the service gives it). */
    @SerializedName("newExpirationDate")
    private String newExpirationDate;

    /** The installment fee given back to the client when the plan is cancelled. */
    @SerializedName("feeRefundAmount")
    private Funds feeRefundAmount;

    /** The confirmation number the service gives a cancelled plan. */
    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getNewExpirationDate() {
        return newExpirationDate;
    }

    public Funds getFeeRefundAmount() {
        return feeRefundAmount;
    }

    public InstallmentPaymentStatus getStatus() {
        return status;
    }

    public InstallmentPaymentTerm getTerm() {
        return term;
    }

    public Funds getInitialTransactionAmount() {
        return initialTransactionAmount;
    }

    public Funds getMonthlyPayment() {
        return monthlyPayment;
    }

    public Funds getCurrentOutstandingBalance() {
        return currentOutstandingBalance;
    }

    public int getNumberPayRemaining() {
        return numberPayRemaining;
    }

    public String getStartDate() {
        return startDate;
    }

    /** The channel the plan was set up through; "" when unknown. */
    public String getIpChannelIndicator() {
        return ipChannelIndicator == null ? "" : ipChannelIndicator;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }
}
