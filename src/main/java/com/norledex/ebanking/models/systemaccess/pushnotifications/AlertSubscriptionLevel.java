package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * What an alert is set up for: every account of the client, a category of products, or particular
 * product types.
 */
public enum AlertSubscriptionLevel {
    CUSTOMER,
    PRODUCT_CATEGORY,
    PRODUCT_TYPE
}
