/*
 * Pairs one transaction's fit id with its installment eligibility, as one entry of
 * InstallmentPaymentEligibleTransactions.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;

import java.io.Serializable;

/** Whether one transaction (by its fit id) can become an installment payment. */
public class InstallmentPaymentEligibleTransaction implements Serializable {

    /**
     * A fixed version lets earlier serialized copies still be read after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private String fitId;
    /**
     * Null until set, since there is no default status.
     */
    private InstallmentPaymentEligibilityType installmentPaymentStatus;

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public InstallmentPaymentEligibilityType getInstallmentPaymentStatus() {
        return installmentPaymentStatus;
    }

    public void setInstallmentPaymentStatus(InstallmentPaymentEligibilityType installmentPaymentStatus) {
        this.installmentPaymentStatus = installmentPaymentStatus;
    }
}
