package com.norledex.ebanking.models;

import com.norledex.ebanking.types.PaymentFrequency;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The details of a loan: balance, rate, payment schedule and the payments made and coming, the
 * disbursement and renewal, and the insurance on it.
 */
public class AccountDetailLoan extends AccountDetail {

    @SerializedName("balance")
    private Funds balance;

    /** The yearly interest rate in percent, as the server writes it ("6.25"). */
    @SerializedName("interestRate")
    private String interestRate;

    @SerializedName("paymentFrequency")
    private PaymentFrequency paymentFrequency;

    /** The amortization period in months. */
    @SerializedName("amortizationPeriod")
    private int amortizationPeriod;

    @SerializedName("loanRenewalDate")
    private Date loanRenewalDate;

    @SerializedName("disbursementAmount")
    private Funds disbursementAmount;

    @SerializedName("disbursementDate")
    private Date disbursementDate;

    @SerializedName("nextPayment")
    private LoanPayment nextPayment;

    @SerializedName("payments")
    private List<LoanPayment> payments;

    /** The names of the insurance coverages on the loan. */
    @SerializedName("insuranceCoverages")
    private List<String> insuranceCoverages;

    public Funds getBalance() {
        return balance;
    }

    public void setBalance(Funds balance) {
        this.balance = balance;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public PaymentFrequency getPaymentFrequency() {
        return paymentFrequency;
    }

    public int getAmortizationPeriod() {
        return amortizationPeriod;
    }

    public String getFormattedLoanRenewalDate() {
        return formatDate(loanRenewalDate);
    }

    public Funds getDisbursementAmount() {
        return disbursementAmount;
    }

    public String getFormattedDisbursementDate() {
        return formatDate(disbursementDate);
    }

    public LoanPayment getNextPayment() {
        return nextPayment;
    }

    /** The payments made on the loan, most recent first; empty when none were sent. */
    public List<LoanPayment> getPayments() {
        return payments == null ? new ArrayList<>() : payments;
    }

    public List<String> getInsuranceCoverages() {
        return insuranceCoverages;
    }
}
