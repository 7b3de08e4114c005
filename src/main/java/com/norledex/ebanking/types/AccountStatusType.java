package com.norledex.ebanking.types;

/**
 * The status of an account as the accounts service reports it.
 */
public enum AccountStatusType {

    ACTIVE("ACTIVE"),
    ON_HOLD("ON_HOLD"),
    DORMANT("DORMANT"),
    CLOSED("CLOSED"),
    UNKNOWN("UNKNOWN");

    private final String code;

    AccountStatusType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The status with that code, ignoring case; UNKNOWN for null or unknown input.
     */
    public static AccountStatusType find(String code) {
        if (code != null) {
            for (AccountStatusType type : values()) {
                if (type.code.equalsIgnoreCase(code)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
