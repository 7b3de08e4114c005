package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.Problem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The client's installment plans on a card, what is left to pay on all of them, and the problems
 * the service met.
 */
public class InstallmentPaymentHistoryList implements Serializable {

    @SerializedName("installmentPayments")
    private ArrayList<InstallmentPaymentHistory> installmentPayments;

    @SerializedName("totalOutstandingBalance")
    private Funds totalOutstandingBalance;

    @SerializedName("problems")
    private ArrayList<Problem> problems;

    public ArrayList<InstallmentPaymentHistory> getInstallmentPayments() {
        return installmentPayments == null ? new ArrayList<>() : installmentPayments;
    }

    public void setInstallmentPayments(ArrayList<InstallmentPaymentHistory> installmentPayments) {
        this.installmentPayments = installmentPayments;
    }

    /** The amount still owed on all active plans; null when the service sent none. */
    public BigDecimal getTotalOutstandingBalance() {
        return totalOutstandingBalance == null ? null : totalOutstandingBalance.getAmount();
    }

    public ArrayList<Problem> getProblems() {
        return problems;
    }
}
