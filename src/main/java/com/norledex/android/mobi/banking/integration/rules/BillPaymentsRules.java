package com.norledex.android.mobi.banking.integration.rules;

/**
 * Business rules for bill payments. No rule is queried through this type yet; the rules object is handed
 * out by the rules integration.
 */
public interface BillPaymentsRules {
}
