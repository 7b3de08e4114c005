/*
 * Wraps a card's list of per-transaction eligibility entries.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import java.io.Serializable;
import java.util.ArrayList;

/** The installment eligibility of a card's transactions. */
public class InstallmentPaymentEligibleTransactions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, but the setter also accepts null.
     */
    private ArrayList<InstallmentPaymentEligibleTransaction> eligibleTransactions = new ArrayList<>();

    public ArrayList<InstallmentPaymentEligibleTransaction> getEligibleTransactions() {
        // On null, returns a new empty list that the object does not keep, so items added to it
        // are not stored.
        return eligibleTransactions != null ? eligibleTransactions : new ArrayList<>();
    }

    public void setEligibleTransactions(ArrayList<InstallmentPaymentEligibleTransaction> eligibleTransactions) {
        this.eligibleTransactions = eligibleTransactions;
    }
}
