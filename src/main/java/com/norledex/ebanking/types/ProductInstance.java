package com.norledex.ebanking.types;

/**
 * The instance of a deposit product, which sets the fees and limits that apply. The code is the
 * one the accounts service gives in the product's "instance".
 */
public enum ProductInstance {
    E_ADVANTAGE("EADVANTAGE"),
    STANDARD("STANDARD"),
    OTHER("OTHER");

    private final String code;

    ProductInstance(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
