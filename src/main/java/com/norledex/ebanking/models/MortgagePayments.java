package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** One page of a mortgage's payment history, and whether an older page follows. */
public class MortgagePayments implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("payments")
    private ArrayList<LoanPayment> mortgagePayments = new ArrayList<>();
    @SerializedName("hasNext")
    private boolean hasNext;

    public ArrayList<LoanPayment> getMortgagePayments() {
        return mortgagePayments != null ? mortgagePayments : new ArrayList<>();
    }

    public void setMortgagePayments(ArrayList<LoanPayment> mortgagePayments) {
        this.mortgagePayments = mortgagePayments;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /** Appends the next page's payments and takes over its hasNext. */
    /** Where the next page starts: the count of payments held. */
    public int getOffset() {
        return getMortgagePayments().size();
    }

    public void append(MortgagePayments next) {
        if (next == null) {
            return;
        }
        ArrayList<LoanPayment> all = new ArrayList<>(getMortgagePayments());
        all.addAll(next.getMortgagePayments());
        mortgagePayments = all;
        hasNext = next.hasNext;
    }
}
