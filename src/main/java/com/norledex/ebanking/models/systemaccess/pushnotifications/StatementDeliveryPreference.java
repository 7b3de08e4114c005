package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * How an account's statements reach the client.
 */
public enum StatementDeliveryPreference {
    PAPER,
    PAPERLESS
}
