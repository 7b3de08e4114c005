package com.norledex.ebanking.types;

/**
 * Whether an account is held at this bank or linked from another institution.
 */
public enum AccountOwnerType {

    INTERNAL_ACCOUNT("INTERNAL"),
    EXTERNAL_ACCOUNT("EXTERNAL");

    private final String code;

    AccountOwnerType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * INTERNAL_ACCOUNT unless the code names an external account.
     */
    public static AccountOwnerType find(String code) {
        if (code != null) {
            for (AccountOwnerType type : values()) {
                if (type.code.equalsIgnoreCase(code) || type.name().equalsIgnoreCase(code)) {
                    return type;
                }
            }
        }
        return INTERNAL_ACCOUNT;
    }
}
