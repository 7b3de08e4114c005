/*
 * Pairs one transaction's fit id with its PrecheckStatus, as one entry of InstallmentPrechecks.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import java.io.Serializable;

/** The installment precheck of one transaction (by its fit id). */
public class InstallmentTransactionsPrechecks implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fitId;
    /**
     * Null until set, because PrecheckStatus.UNKNOWN is a separate value and not a default.
     */
    private PrecheckStatus precheckStatus;

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public PrecheckStatus getPrecheckStatus() {
        return precheckStatus;
    }

    public void setPrecheckStatus(PrecheckStatus precheckStatus) {
        this.precheckStatus = precheckStatus;
    }
}
