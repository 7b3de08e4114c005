package com.norledex.ebanking.models;

/**
 * How an e-transfer reaches a recipient: by email, by text message to a mobile number, or into a
 * bank account.
 */
public enum EmtRecipientTransferMethod {
    EMAIL,
    SMS,
    MOBILE_NUMBER,
    ACCOUNT,
    BANK_ACCOUNT
}
