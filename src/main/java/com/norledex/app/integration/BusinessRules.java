/*
 * Combines the service and banking rule interfaces into one type without adding members.
 */
package com.norledex.app.integration;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.ebanking.integration.ServiceBusinessRules;

public interface BusinessRules
        extends ServiceBusinessRules,
                BankingRulesIntegration
{

}
