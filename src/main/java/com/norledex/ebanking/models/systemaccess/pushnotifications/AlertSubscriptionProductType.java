package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * The kinds of accounts an alert or a statement preference can concern.
 */
public enum AlertSubscriptionProductType {
    /** Deposit accounts: chequing and savings. */
    DEP,
    /** Personal lines of credit. */
    PLC,
    /** The bank's own customer credit cards. */
    CARD,
    /** Visa credit cards. */
    VISA;

    /** The product types in the order accounts are listed on the alert screens. */
    public static AlertSubscriptionProductType[] getOrderedProductTypes() {
        return values();
    }
}
