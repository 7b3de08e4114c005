package com.norledex.android.mobi.banking.integration.rules;

/**
 * Limits applied when requesting money.
 */
public interface RallaRenRequestMoneyBusinessRules {
    int getMaxNumberOfDaysForDueDate();

    boolean hasChargeFee();
}
