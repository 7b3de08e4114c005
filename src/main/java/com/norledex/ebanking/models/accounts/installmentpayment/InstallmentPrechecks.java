/*
 * Wraps a card's list of per-transaction precheck entries (InstallmentTransactionsPrechecks).
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import java.io.Serializable;
import java.util.ArrayList;

/** The installment prechecks of a card's transactions. */
public class InstallmentPrechecks implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, but the setter also accepts null.
     */
    private ArrayList<InstallmentTransactionsPrechecks> installmentPaymentPrechecks = new ArrayList<>();

    public ArrayList<InstallmentTransactionsPrechecks> getInstallmentPaymentPrechecks() {
        // On null, the new empty list returned is not kept, so adding to it changes nothing held
        // here.
        return installmentPaymentPrechecks != null ? installmentPaymentPrechecks : new ArrayList<>();
    }

    public void setInstallmentPaymentPrechecks(ArrayList<InstallmentTransactionsPrechecks> installmentPaymentPrechecks) {
        this.installmentPaymentPrechecks = installmentPaymentPrechecks;
    }
}
