package com.norledex.ebanking.types;

/**
 * The names of the insurance coverages a credit account can hold, as the account details service
 * sends them.
 */
public final class InsuranceCoverageType {

    /** Credit card payment protector: pays the card's minimum payments if the client can't. */
    public static final String CC_PAYMENT_PROTECTOR = "CC_PAYMENT_PROTECTOR";

    private InsuranceCoverageType() {
    }
}
