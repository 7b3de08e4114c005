/*
 * Decides whether the mortgage renewal banner is shown. shouldDisplayRenewMortgageBanner combines
 * the renewal feature switch with a request-callback eligibility window, measured in days between
 * today and the mortgage's maturity date.
 */
package com.norledex.app.integration.impl

import com.norledex.android.mobi.banking.integration.rules.MortgageRules
import com.norledex.android.mobi.banking.main.helpers.FeatureFlagsHelper
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.tools.basic.DateUtils

import java.util.Date

class MortgageRulesImpl : MortgageRules {

    /**
     * Eligible when a maturity date exists and DateUtils.getDaysSince for today and that date
     * falls within 0 to 150 inclusive. A value of 151 or -1 fails.
     */
    override fun isEligibleForRequestCallBack(
        accountDetailMortgage: AccountDetailMortgage?
    ): Boolean = (accountDetailMortgage != null && accountDetailMortgage.maturityDate != null)
            && (DateUtils.getDaysSince(Date(), accountDetailMortgage.maturityDate) in 0..150)

    /**
     * The flag must be on and "OneClickMortgage" must not appear in the disabled list.
     */
    override fun isRenewMortgageEnabled(): Boolean =
        FeatureList.hasFeature("OneClickMortgage") &&
                !FeatureFlagsHelper.getFeaturesDisabled()
                    .contains("OneClickMortgage")

    override fun shouldDisplayRenewMortgageBanner(
        accountDetailMortgage: AccountDetailMortgage?
    ): Boolean =
        accountDetailMortgage != null && isRenewMortgageEnabled()
                && isEligibleForRequestCallBack(accountDetailMortgage)
}
