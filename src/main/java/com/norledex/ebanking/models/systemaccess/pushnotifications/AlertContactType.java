package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * The ways an alert can reach the client, with the code the alerts service uses.
 */
public enum AlertContactType {
    SMS_TYPE("SMS"),
    HOME_TYPE("HOME_PHONE"),
    BUSINESS_TYPE("BUSINESS_PHONE"),
    EMAIL_TYPE("EMAIL"),
    PUSH_TYPE("PUSH"),
    INBOX_TYPE("INBOX"),
    UNKNOWN_TYPE("UNKNOWN");

    private final String code;

    AlertContactType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
