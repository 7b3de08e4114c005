package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * The kinds of accounts an alert or a statement preference can concern.
 */
public enum AlertSubscriptionProductType {
    CHEQUING,
    SAVINGS,
    TFSA,
    RRSP,
    CREDIT_CARD,
    LINE_OF_CREDIT,
    LOAN,
    MORTGAGE,
    INVESTMENT;

    /** The product types in the order accounts are listed on the alert screens. */
    public static AlertSubscriptionProductType[] getOrderedProductTypes() {
        return values();
    }
}
