/*
 * Answers credit-card display questions for one account, mostly by building a fresh
 * CreditCardAccountsRulesHelper from the account and combining its holder-type, liability and
 * access-level checks. Feature-gated answers go through hasFeature, which hands the code to the
 * rules object from BANKING.getRules(). Several answers are built from others in this class:
 * header expansion negates showCardBalance, showCardPoints reuses shouldShowCashBackPoints, and
 * showTabController ORs the two section checks. No state is kept between calls.
 */
package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.ebanking.types.ProductType;

public class CreditCardAccountRulesImpl implements CreditCardAccountRules {

    /**
     * Every feature check in this class passes through here, so switching a feature in the global
     * rules changes the cash-back, installment and card-management answers below.
     */
    public boolean hasFeature(String featureCode) {
        return BANKING.getRules().hasFeature(featureCode);
    }

    /**
     * Expands whenever showCardBalance is false, for example a card-level account whose holder is
     * not a personal-liability authorized user with family cards; the user argument is not read.
     */
    @Override
    public boolean shouldExpandCollapsibleSectionOnHeader(Account account, User user) {
        return!showCardBalance(account);
    }

    @Override
    public boolean showCardPoints(Account account, User user) {
        return shouldShowCashBackPoints(account);
    }

    /**
     * True only for account-level access where the holder is primary or the liability is personal;
     * card-level or null access hides the masked number.
     */
    @Override
    public boolean showMaskedCreditCardNumber(Account account) {
        CreditCardAccountsRulesHelper accountsRulesHelper = new CreditCardAccountsRulesHelper(account);

        return accountsRulesHelper.isPrimaryCardHolderWithAccountLevelAccess() || accountsRulesHelper.isPersonalLiabilityCardWithAccountLevelAccess();
    }

    /**
     * Hidden only for a personal-liability authorized user on card-level access whose family-card
     * flag is false; a null flag counts as family cards set up, so the section stays visible.
     */
    @Override
    public boolean showCreditDetailsSection(Account account) {
        return!new CreditCardAccountsRulesHelper(account).isPersonalCardAuthUserWithNoFamilyCardAndCardLevelAccess();
    }

    /**
     * Same predicate as showCreditDetailsSection without the negation, so available funds read as
     * not authorized exactly when the credit details section is hidden.
     */
    @Override
    public boolean showAvailableFundsAsNotAuthorized(Account account) {
        return new CreditCardAccountsRulesHelper(account).isPersonalCardAuthUserWithNoFamilyCardAndCardLevelAccess();
    }

    @Override
    public boolean showCurrentBalanceAsNotAuthorized(Account account) {
        return new CreditCardAccountsRulesHelper(account).isPersonalCardAuthUserWithNoFamilyCardAndCardLevelAccess();
    }

    /**
     * Account-level access always shows the balance; card-level access shows it only for a
     * personal authorized user whose family-card flag is true, with null counting as false here.
     */
    @Override
    public boolean showCardBalance(Account account) {
        CreditCardAccountsRulesHelper accountsRulesHelper = new CreditCardAccountsRulesHelper(account);

        return accountsRulesHelper.isAccountLevelAccess() || accountsRulesHelper.isPersonalCardAuthUserWithFamilyCardAndCardLevelAccess();
    }

    /**
     * Any access level other than CARD, including null, keeps the e-statements link.
     */
    @Override
    public boolean showEStatementsLink(Account account) {
        return!new CreditCardAccountsRulesHelper(account).isCardLevelAccess();
    }

    @Override
    public boolean showCardOnFileEntryPoint(Account account) {
        return false;
    }

    @Override
    public boolean showStatementDetailsSection(Account account) {
        return!new CreditCardAccountsRulesHelper(account).isCardLevelAccess();
    }

    /**
     * Statement details fails only on card-level access, so the tab controller is hidden only when
     * that holds and the holder is a personal authorized user with no family cards.
     */
    @Override
    public boolean showTabController(Account account) {
        return showCreditDetailsSection(account) || showStatementDetailsSection(account);
    }

    @Override
    public boolean shouldShowMakePaymentOption(Account account) {
        return false;
    }

    @Override
    public boolean showDisplayInstallmentPaymentEntryPoint() {
        return hasFeature("InstallmentPayment");
    }

    /**
     * Needs both the CASH_BACK_ELIGIBLE capability and the Cashback feature; a null account or
     * null capability list returns false without consulting the feature lookup.
     */
    @Override
    public boolean shouldShowCashBackPoints(Account account) {
        if (account == null) {
            return false;
        }
        return (account.getCapabilities() != null ? account.getCapabilities().contains(Capabilities.CASH_BACK_ELIGIBLE) : false) &&
                hasFeature("Cashback");
    }

    /**
     * Matches when the account is in the credit group, its product is a credit card, and the
     * product designation contains the network string as a substring.
     */
    @Override
    public boolean isVisaCard(final Account account) {
        return account.getGroupType() == AccountGroupType.CREDIT &&
                account.getProduct().productType == ProductType.CREDIT_CARD &&
                account.getProduct().designation.contains("VISA");
    }

    /**
     * Matches on a substring of the product code, so any code containing the network name
     * qualifies, including the co-branded code tested in the second clause.
     */
    @Override
    public boolean isMasterCard(Account account) {
        return account.getProduct().groupType == AccountGroupType.CREDIT &&
                account.getType() == AccountType.CREDIT_CARD &&
                (account.getProduct().code.contains("MASTERCARD") || account.getProduct().code.contains("COSTCO_MASTERCARD"));
    }

    /**
     * Narrower than isMasterCard: every account this accepts also passes that check.
     */
    @Override
    public boolean isCostcoMasterCard(Account account) {
        return account.getProduct().groupType == AccountGroupType.CREDIT &&
                account.getType() == AccountType.CREDIT_CARD &&
                account.getProduct().code.contains("COSTCO_MASTERCARD");
    }

    @Override
    public boolean showCardManagementEntryPoint() {
        return hasFeature("CardManagement");
    }

    @Override
    public boolean isUSDollarAccountExcludedFromTotal(Account account) {
        return false;
    }

    @Override
    public boolean shouldShowSetupGooglePay() {
        return false;
    }
}
