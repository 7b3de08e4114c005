package com.norledex.ebanking.types;

/**
 * Links the profile service enables for the client's home screen.
 */
public enum ClientFeatures {
    BILL_PAYMENTS_LINK,
    EMT_LINK,
    MICRO_MOBILE_INSIGHTS,
    RDC_LINK,
    TRANSFER_FUNDS_LINK,
    UPCOMING_TRANSACTIONS_LINK
}
