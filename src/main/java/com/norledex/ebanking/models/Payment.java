package com.norledex.ebanking.models;

/**
 * A bill payment from one of the client's accounts to a payee. When shown among several payments,
 * whether its row is collapsed is kept on it.
 */
public class Payment extends TransactionModel<Payee> {

    private transient boolean collapsedOnMultipleViewDialog;

    public Payment() {
        super(TransactionCategory.PAYMENT);
    }

    public boolean isCollapsedOnMultipleViewDialog() {
        return collapsedOnMultipleViewDialog;
    }

    public void setIsCollapsedOnMultipleViewDialog(boolean collapsed) {
        this.collapsedOnMultipleViewDialog = collapsed;
    }
}
