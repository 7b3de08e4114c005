package com.norledex.ebanking.types;

/**
 * The operation a one-time verification (OTVC) challenge protects, as the server names it in the
 * challenge and in the "x-transaction-code" header.
 */
public enum TransactionCode {

    RESET_PASSWORD("RESET_PASSWORD"),
    REVALIDATE_AUTHORIZATION("REVALIDATE_AUTHORIZATION");

    private final String code;

    TransactionCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The transaction whose code or name matches, ignoring case; null for null or any other code
     * (an operation that needs no special handling).
     */
    public static TransactionCode find(String code) {
        if (code != null) {
            for (TransactionCode value : values()) {
                if (value.code.equalsIgnoreCase(code) || value.name().equalsIgnoreCase(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
