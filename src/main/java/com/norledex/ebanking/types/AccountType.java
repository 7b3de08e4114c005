package com.norledex.ebanking.types;

/**
 * The product category of an account, as coded by the accounts service.
 */
public enum AccountType {

    CHEQUING("CHEQUING"),
    SAVINGS("SAVINGS"),
    TAX_FREE_SAVINGS("TFSA"),
    GIC("GIC"),
    MUTUAL_FUND("MUTUAL_FUND"),
    CREDIT_CARD("CREDIT_CARD"),
    PLC("PLC"),
    LOAN("LOAN"),
    MORTGAGE("MORTGAGE"),
    SECURED_BORROWING("SECURED_BORROWING"),
    INVESTMENT("INVESTMENT"),
    OTHER("OTHER");

    public final String code;

    AccountType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The type with that code or constant name, ignoring case; OTHER for null or unknown input.
     */
    public static AccountType find(String code) {
        if (code != null) {
            for (AccountType type : values()) {
                if (type.code.equalsIgnoreCase(code) || type.name().equalsIgnoreCase(code)) {
                    return type;
                }
            }
        }
        return OTHER;
    }
}
