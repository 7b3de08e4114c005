package com.norledex.app.integration.rules;

import com.norledex.android.mobi.banking.integration.rules.BillPaymentsRules;

/**
 * The app's bill payment rules. The interface asks nothing yet, so this holds no rule of its own.
 */
public class BillPaymentsRulesImpl implements BillPaymentsRules {
}
