package com.norledex.app.modules.accounts;

import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;

/**
 * The installment plan being set up for a credit card purchase: the plan offered (with the term
 * the client picks) and the position of the picked term among the offered ones.
 */
public class InstallmentPaymentViewModel extends ViewModel {

    private InstallmentPayment activeInstallmentPayment;
    private int currentPosition = -1;

    public InstallmentPayment getActiveInstallmentPayment() {
        return activeInstallmentPayment;
    }

    /** A new plan starts with no term picked. */
    public void setActiveInstallmentPayment(InstallmentPayment activeInstallmentPayment) {
        this.activeInstallmentPayment = activeInstallmentPayment;
        this.currentPosition = -1;
    }

    /** The picked term's position; -1 before one is picked. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /** Picks the term with this code on the active plan. */
    public void setActiveTermCode(String termCode) {
        if (activeInstallmentPayment != null) {
            activeInstallmentPayment.setActiveTermCode(termCode);
        }
    }
}
