package com.norledex.app.integration.rules;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.TargetedOfferRules;

/**
 * Targeted (exclusive) offers are made to signed-on personal customers. The OffersAndProducts
 * feature is checked by the callers.
 */
public class TargetedOfferRulesImpl implements TargetedOfferRules {

    /**
     * Signed-off users and every small-business role get no targeted offers.
     */
    @Override
    public boolean showTargetedOffer() {
        CustomerRules customerRules = BANKING.getRules().getCustomerRules();
        return BANKING.getSessionInfo().isUserLoggedIn()
                && BANKING.getSessionInfo().getUser() != null
                && !customerRules.isSmallBusiness();
    }
}
