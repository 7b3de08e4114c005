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
    OTHER
}
