package com.norledex.app.modules.accounts.adapters;

/**
 * Entry point type for credit cards
 */

enum CreditCardEntryPointType {
    /**
     * Package-private, so only code in the adapters package can use it.
     */
    REWARDS, CIBC_BY_EXPEDIA, AEROPLAN, NONE
}
