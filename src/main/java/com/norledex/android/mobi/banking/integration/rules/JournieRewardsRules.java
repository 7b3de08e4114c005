package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.Account;

/**
 * Rules for the rewards programme screens.
 */
public interface JournieRewardsRules {
    boolean showJournieRewards();

    boolean showJournieRewardsProductDetails(Account account);
}
