package com.norledex.android.mobi.banking.integration.rules;

/**
 * The money transfer landing screen's rules. The interface asks nothing yet, so this holds no
 * rule of its own.
 */
public class RallarenLandingRulesImpl implements RallarenLandingRules {
}
