package com.norledex.ebanking.types;

/**
 * Whether a credit card purchase can be turned into an installment plan, or already was.
 */
public enum InstallmentPaymentEligibilityType {
    CONVERTED, ELIGIBLE, INELIGIBLE, UNKNOWN
}
