package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * The families of products alerts are offered for.
 */
public enum AlertSubscriptionProductCategory {
    DEPOSIT,
    CREDIT_CARD,
    DEBIT_CARD,
    LENDING,
    INVESTMENT
}
