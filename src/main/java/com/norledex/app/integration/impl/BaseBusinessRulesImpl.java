/*
 * Lazily creates and caches one rules object per business area and hands each out through the
 * BusinessRules getters. Each getter checks its field, builds the implementation on the first
 * call, and returns that same instance on later calls, so a getter never returns null. The fields
 * are public and non-final, so an instance assigned to a field before its getter runs is returned
 * instead of a new one. hasFeature is separate from the rules objects and combines a static
 * feature list with a runtime disabled list.
 */
package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.integration.rules.BillPaymentsRules;
import com.norledex.android.mobi.banking.integration.rules.ConsolidatedViewBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRulesImpl;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenFulfillMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenLandingRules;
import com.norledex.android.mobi.banking.integration.rules.RallarenLandingRulesImpl;
import com.norledex.android.mobi.banking.integration.rules.RallarenSendMoneyBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.JournieRewardsRules;
import com.norledex.android.mobi.banking.integration.rules.MortgageRules;
import com.norledex.android.mobi.banking.integration.rules.QuickActionRules;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.SolutionRules;
import com.norledex.android.mobi.banking.integration.rules.TargetedOfferRules;
import com.norledex.android.mobi.banking.integration.rules.WelcomeScreenRules;
import com.norledex.android.mobi.banking.main.activities.WelcomeScreenBusinessRulesImpl;
import com.norledex.android.mobi.banking.main.helpers.FeatureFlagsHelper;
import com.norledex.app.integration.BusinessRules;
import com.norledex.app.integration.rules.BillPaymentsRulesImpl;
import com.norledex.app.integration.rules.RallaRenFmrBusinessRulesImpl;
import com.norledex.app.integration.rules.JournieRewardsRulesImpl;
import com.norledex.app.integration.rules.RdcBusinessRulesImpl;
import com.norledex.app.integration.rules.TargetedOfferRulesImpl;
import com.norledex.app.modules.accounts.ConsolidatedViewBusinessRulesImpl;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.RallarenSendMoneyBusinessRulesImpl;
import com.norledex.app.modules.solutions.SolutionHelper;

public class BaseBusinessRulesImpl implements BusinessRules {
    /**
     * Each field is the cache for one getter below: null means the object has not been built yet,
     * and any non-null value, including one set from outside, is what the getter returns.
     */
    public AccountsBusinessImpl accountsBusiness;
    public CreditCardAccountRulesImpl creditCardAccountRules;
    public ConsolidatedViewBusinessRulesImpl consolidatedViewRules;
    public AccountDetailsDsrRulesImpl accountDetailsDsrRules;
    /**
     * Declared as SolutionHelper rather than a Rules type, yet getSolutionRules returns it as
     * SolutionRules, so SolutionHelper must implement that interface.
     */
    public SolutionHelper solutionRules;
    public CustomerRulesImpl customerRules;
    public TargetedOfferRulesImpl targetedOfferRules;
    public DrawerItemRulesImpl drawerItemRules;
    public RdcBusinessRulesImpl rdcRules;
    public RallaRenFmrBusinessRulesImpl rallarenFmrRules;
    public RallarenSendMoneyBusinessRulesImpl rallarenSendRules;
    /**
     * Fully qualified because this implementation lives in a package not imported here, unlike the
     * interface it is returned as.
     */
    public com.norledex.rallaren.requestmoney.RallaRenRequestMoneyBusinessRulesImpl rallarenRequestMoneyRules;
    public RallarenLandingRulesImpl rallarenLandingRules;
    public WelcomeScreenBusinessRulesImpl welcomeScreensRules;
    public QuickActionRulesImpl quickActionRules;
    public BillPaymentsRulesImpl billPaymentsRules;
    public MortgageRulesImpl mortgageRules;
    public JournieRewardsRulesImpl journieRewardsRules;

    @Override
    public AccountRules getAccountRules() {
        // Create-once pattern shared by every getter: the first call stores a new instance, and
        // later calls skip creation and return the stored object.
        if (accountsBusiness == null) accountsBusiness = new AccountsBusinessImpl();
        return accountsBusiness;
    }

    @Override
    public CreditCardAccountRules getCreditCardAccountRules() {
        if (creditCardAccountRules == null) creditCardAccountRules = new CreditCardAccountRulesImpl();
        return creditCardAccountRules;
    }

    @Override
    public AccountDetailsDsrRules getAccountDetailsDsrRules() {
        if (accountDetailsDsrRules == null) accountDetailsDsrRules = new AccountDetailsDsrRulesImpl();
        return accountDetailsDsrRules;
    }

    @Override
    public BillPaymentsRules getBillPaymentsRules() {
        if (billPaymentsRules == null) billPaymentsRules = new BillPaymentsRulesImpl();
        return billPaymentsRules;
    }

    @Override
    public ConsolidatedViewBusinessRules getConsolidatedViewBusinessRules() {
        if (consolidatedViewRules == null) consolidatedViewRules = new ConsolidatedViewBusinessRulesImpl();
        return consolidatedViewRules;
    }

    @Override
    public CustomerRules getCustomerRules() {
        if (customerRules == null) customerRules = new CustomerRulesImpl();
        return customerRules;
    }

    @Override
    public DrawerItemRules getDrawerItemRules() {
        if (drawerItemRules == null) drawerItemRules = new DrawerItemRulesImpl();
        return drawerItemRules;
    }

    /**
     * The getter name differs from the field and type: e-deposit rules are served by the Rdc
     * implementation held in rdcRules.
     */
    @Override
    public RdcBusinessRules getEDepositRules() {
        if (rdcRules == null) rdcRules = new RdcBusinessRulesImpl();
        return rdcRules;
    }

    @Override
    public RallaRenFulfillMoneyBusinessRules getRallaRenFmrRules() {
        // FMR rules come from RallaRenFmrBusinessRulesImpl and are returned as
        // RallaRenFulfillMoneyBusinessRules.
        if (rallarenFmrRules == null) rallarenFmrRules = new RallaRenFmrBusinessRulesImpl();
        return rallarenFmrRules;
    }

    @Override
    public RallarenSendMoneyBusinessRules getRallaRenSendRules() {
        if (rallarenSendRules == null) rallarenSendRules = new RallarenSendMoneyBusinessRulesImpl();
        return rallarenSendRules;
    }

    @Override
    public RallarenLandingRules getRallarenLandingRules() {
        if (rallarenLandingRules == null) rallarenLandingRules = new RallarenLandingRulesImpl();
        return rallarenLandingRules;
    }

    @Override
    public RallaRenRequestMoneyBusinessRules getRallarenRequestMoneyRules() {
        // Unlike the other Rallaren getters, this builds the request-money implementation from the
        // rallaren.requestmoney package.
        if (rallarenRequestMoneyRules == null) rallarenRequestMoneyRules = new com.norledex.rallaren.requestmoney.RallaRenRequestMoneyBusinessRulesImpl();
        return rallarenRequestMoneyRules;
    }

    @Override
    public JournieRewardsRules getJournieRewardsRules() {
        if (journieRewardsRules == null) journieRewardsRules = new JournieRewardsRulesImpl();
        return journieRewardsRules;
    }

    @Override
    public MortgageRules getMortgageRules() {
        // Same create-once behaviour; once built, the mortgage rules instance is reused for the
        // life of this object.
        if (mortgageRules == null) mortgageRules = new MortgageRulesImpl();
        return mortgageRules;

    }

    @Override
    public QuickActionRules getQuickActionRules() {
        if (quickActionRules == null) quickActionRules = new QuickActionRulesImpl();
        return quickActionRules;
    }

    @Override
    public SolutionRules getSolutionRules() {
        // The solutions helper is both the cached object and the SolutionRules implementation; no
        // separate Impl class is used.
        if (solutionRules == null) solutionRules = new SolutionHelper();
        return solutionRules;
    }

    @Override
    public TargetedOfferRules getTargetedOfferRules() {
        if (targetedOfferRules == null) targetedOfferRules = new TargetedOfferRulesImpl();
        return targetedOfferRules;
    }

    @Override
    public WelcomeScreenRules getWelcomeScreensRules() {
        // The welcome-screen implementation comes from the main activities package but is cached
        // here like the others.
        if (welcomeScreensRules == null) welcomeScreensRules = new WelcomeScreenBusinessRulesImpl();
        return welcomeScreensRules;
    }

    @Override
    public boolean hasFeature(String feature) {
        // A feature is on only when FeatureList reports it and its name is absent from the
        // disabled list, so the disabled list overrides; for example "ContactUs" listed by
        // FeatureList but present in getFeaturesDisabled() yields false, and FeatureList is
        // checked first.
        return FeatureList.hasFeature(feature) && !FeatureFlagsHelper.getFeaturesDisabled().contains(feature);
    }
}
