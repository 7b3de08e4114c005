package com.norledex.android.mobi.banking.integration.rules;

/**
 * Business rules for the money transfer landing screen. No rule is queried through this type yet; the rules object is handed
 * out by the rules integration.
 */
public interface RallarenLandingRules {
}
