package com.norledex.ebanking.types;

/**
 * The kind of product an account is opened on.
 */
public enum ProductType {
    DEPOSIT,
    CREDIT_CARD,
    GIC,
    ISI,
    MUTUAL_FUND,
    LOAN,
    MORTGAGE,
    OTHER;

    /**
     * The code the servers carry for this product, e.g. in an account's categorization
     * subcategory: the constant's name.
     */
    public String getCode() {
        return name();
    }
}
