package com.norledex.ebanking.types;

/**
 * The instance of a deposit product, which sets the fees and limits that apply.
 */
public enum ProductInstance {
    E_ADVANTAGE,
    STANDARD,
    OTHER
}
