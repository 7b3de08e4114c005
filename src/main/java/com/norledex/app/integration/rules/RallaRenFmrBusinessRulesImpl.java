package com.norledex.app.integration.rules;

import com.norledex.android.mobi.banking.integration.rules.RallaRenFulfillMoneyBusinessRules;

/**
 * The app's rules for fulfilling money requests. The interface asks nothing yet, so this holds no
 * rule of its own.
 */
public class RallaRenFmrBusinessRulesImpl implements RallaRenFulfillMoneyBusinessRules {
}
