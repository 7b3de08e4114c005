/*
 * Declares mortgage checks; only the renewal enabled check takes no mortgage, so it cannot vary
 * between one mortgage and another.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.AccountDetailMortgage;

public interface MortgageRules {
    boolean isEligibleForRequestCallBack(AccountDetailMortgage accountDetailMortgage);

    boolean isRenewMortgageEnabled();

    boolean shouldDisplayRenewMortgageBanner(AccountDetailMortgage accountDetailMortgage);

}
