/*
 * BANKING.getRules() returns the application's implementation of this interface, so a screen
 * reaches the rules object of its business area through one of these getters and then asks that
 * object its questions. The interface holds no state: each getter hands back an object the
 * implementation provides, and hasFeature answers a feature switch by name.
 */
package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.BillPaymentsRules;
import com.norledex.android.mobi.banking.integration.rules.ConsolidatedViewBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.integration.rules.JournieRewardsRules;
import com.norledex.android.mobi.banking.integration.rules.MortgageRules;
import com.norledex.android.mobi.banking.integration.rules.QuickActionRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenFulfillMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenLandingRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenSendMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.SolutionRules;
import com.norledex.android.mobi.banking.integration.rules.TargetedOfferRules;
import com.norledex.android.mobi.banking.integration.rules.WelcomeScreenRules;

/**
 * The banking layer's business rules, one rules object per business area, plus the feature switch.
 */
public interface BankingRulesIntegration {
    AccountRules getAccountRules();

    CreditCardAccountRules getCreditCardAccountRules();

    /**
     * The account details screen's card actions (lock, unlock, replace lost or stolen, replace
     * damaged, activate, choose PIN) are each decided by one method of this rules object.
     */
    AccountDetailsDsrRules getAccountDetailsDsrRules();

    BillPaymentsRules getBillPaymentsRules();

    ConsolidatedViewBusinessRules getConsolidatedViewBusinessRules();

    /**
     * setupSpecialActionbarLogos reads this object to pick the masthead logo, checking
     * isImperialService before isPrivateWealth and falling back to the default logo.
     */
    CustomerRules getCustomerRules();

    DrawerItemRules getDrawerItemRules();

    /**
     * The getter's name and its return type differ, so implementations are found under
     * RdcBusinessRules.
     */
    RdcBusinessRules getEDepositRules();

    RallaRenFulfillMoneyBusinessRules getRallaRenFmrRules();

    RallarenSendMoneyBusinessRules getRallaRenSendRules();

    RallarenLandingRules getRallarenLandingRules();

    RallaRenRequestMoneyBusinessRules getRallarenRequestMoneyRules();

    JournieRewardsRules getJournieRewardsRules();

    MortgageRules getMortgageRules();

    QuickActionRules getQuickActionRules();

    SolutionRules getSolutionRules();

    TargetedOfferRules getTargetedOfferRules();

    /**
     * The getter's name is plural while its type, WelcomeScreenRules, is singular.
     */
    WelcomeScreenRules getWelcomeScreensRules();

    /**
     * True when the feature is part of this build and not switched off remotely.
     */
    boolean hasFeature(String feature);
}
