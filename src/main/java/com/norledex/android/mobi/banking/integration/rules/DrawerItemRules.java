/*
 * Declares the checks that decide which entries the navigation drawer offers, mostly one boolean
 * method per entry, plus a few about the customer's segment and registration state.
 */
package com.norledex.android.mobi.banking.integration.rules;

public interface DrawerItemRules {
    boolean hasAppsAndSites();

    boolean hasDocumentHub();

    boolean hasGoalPlanner();

    boolean hasBankToBankTransfer();

    boolean hasEDepositFeature();

    boolean hasCreditScore();

    boolean hasTargetedOffer();

    boolean hasSimpliiOffer();

    boolean canRallaRenRegister();

    boolean hasOpenBanking();

    boolean hasJournieRewards();

    boolean hasVisaFx();

    boolean hasRallaRenFeature();

    boolean hasGmtEnabled();

    boolean isRallaRenRegistered();

    boolean hasCustomerServices();

    boolean hasContactUs();

    boolean hasEnterpriseLiveChat();

    boolean hasChat();

    boolean hasManageAlerts();

    boolean hasTransferFundsFeature();

    boolean hasForgotPassword();

    boolean hasBillPaymentFeature();

    boolean hasOpenAccount();

    boolean hasExploreProducts();

    boolean hasFAQ();

    boolean hasFindUs();

    boolean hasRegister();

    boolean hasRewardsHub();

    boolean hasActivateCreditCard();

    boolean hasManageMyCard();

    boolean hasMicroMobileInsightsFeature();

    boolean hasTravelBookingEnabled();

    boolean hasCIBCByExpediaEnabled();

    boolean hasIgniteFeature();

    boolean hasMoreServicesFeature();

    boolean hasPrivacyAndLegal();

    boolean hasReferAFriend();

    boolean hasRequestCentre();

    boolean hasSettings();

    boolean hasSettingsPostLogin();

    boolean hasSecurityGuarantee();

    /**
     * The only check here that takes an argument: the entry is named by a type string instead of
     * having its own method.
     */
    boolean hasSidePanelDrawerItem(String type);

    boolean hasStories();

    boolean hasProductSelector();

    boolean hasUpcomingTransactionsFeature();

    /**
     * These three ask about the customer's segment within the drawer's own rules, beside the
     * CustomerRules checks with matching names.
     */
    boolean isCreditOnly();

    boolean isSmallBusinessDelegateOrUnknown();

    boolean isSmallBusiness();

}
