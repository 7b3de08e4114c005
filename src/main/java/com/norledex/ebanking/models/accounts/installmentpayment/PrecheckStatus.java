package com.norledex.ebanking.models.accounts.installmentpayment;

/**
 * The outcome of checking a purchase for an installment plan before offering one: worth offering
 * (CHECK), not eligible, or not known.
 */
public enum PrecheckStatus {
    CHECK, INELIGIBLE, UNKNOWN
}
