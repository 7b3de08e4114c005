package com.norledex.ebanking.types;

/**
 * Where an installment plan stands: being set up, running, or paid off and ended.
 */
public enum InstallmentPaymentStatus {
    IN_PROCESS,
    ACTIVE,
    EXPIRED
}
