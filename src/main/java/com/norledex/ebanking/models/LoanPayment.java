/*
 * Gson fills these payment fields from the service's JSON, and they are read-only here. The
 * amounts stay as Funds for screens to format, while the date is formatted through AccountDetail.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One payment of a loan: its date, its total and how it splits between principal, interest and
 * insurance, and the account it is taken from.
 */
public class LoanPayment implements Serializable {

    @SerializedName("paymentDate")
    private Date paymentDate;

    /**
     * Any amount is null when the JSON leaves it out, and Funds.format then gives "-" for it.
     */
    @SerializedName("totalAmount")
    private Funds totalAmount;

    @SerializedName("principalAmount")
    private Funds principalAmount;

    @SerializedName("interestAmount")
    private Funds interestAmount;

    @SerializedName("insuranceAmount")
    private Funds insuranceAmount;

    /**
     * The transit and account number are kept as text, exactly as sent, so their digits are shown
     * unchanged.
     */
    @SerializedName("accountTransit")
    private String accountTransit;

    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * The date is handed to AccountDetail.formatDate, so the text's shape and its handling of a
     * null date follow that method.
     */
    public String getFormattedPaymentDate() {
        return AccountDetail.formatDate(paymentDate);
    }

    public Funds getTotalAmount() {
        return totalAmount;
    }

    public Funds getPrincipalAmount() {
        return principalAmount;
    }

    public Funds getInterestAmount() {
        return interestAmount;
    }

    public Funds getInsuranceAmount() {
        return insuranceAmount;
    }

    public String getAccountTransit() {
        return accountTransit;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
