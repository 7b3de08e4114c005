/*
 * Copies an account's holder type, access level, liability type, family-card flag and capability
 * list at construction, then answers boolean questions about those copies. Each predicate compares
 * fields with enum constants, so when the account has no details object the enum fields stay null
 * and every predicate that tests them returns false. The two-argument constructor also stores a
 * user, which only the entitlement check reads.
 */
package com.norledex.app.integration.impl;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.AccountQuickDetails.AccessLevel;
import com.norledex.ebanking.models.AccountQuickDetails.CardHolderType;
import com.norledex.ebanking.models.AccountQuickDetails.LiabilityType;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.ebanking.types.Entitlements;

import java.util.List;

public class CreditCardAccountsRulesHelper {

    /**
     * Taken straight from the account and may be null, which doesAccountHaveMarvelCapability
     * checks before calling contains.
     */
    public final List capabilities;
    /**
     * Boxed so a missing value stays null; the two family-card predicates below read null in
     * opposite ways.
     */
    public Boolean familyCardEnabled;
    public User user;
    public LiabilityType liabilityType;
    public AccessLevel accessLevel;
    public CardHolderType cardHolderType;

    public CreditCardAccountsRulesHelper(Account account, User user) {
        this(account);
        this.user = user;
    }

    /**
     * When getDetails() returns null the four detail fields keep their default null.
     */
    public CreditCardAccountsRulesHelper(Account account) {
        AccountQuickDetails accountQuickDetails = account.getDetails();

        if (accountQuickDetails != null){
            this.cardHolderType = accountQuickDetails.cardHolderType;
            this.accessLevel = accountQuickDetails.accessLevel;
            this.liabilityType = accountQuickDetails.liabilityType;
            this.familyCardEnabled = accountQuickDetails.familyCardEnabled;
        }

        capabilities = account.getCapabilities();
    }

    public boolean isPLAuthUser() {
        return (liabilityType == LiabilityType.PERSONAL
                && cardHolderType == CardHolderType.AUTHORIZED);
    }

    public boolean isPersonalCardAuthUserWithFamilyCardAndCardLevelAccess() {
        // Null counts as no family cards, so with a null flag this predicate fails.
        boolean familyCardsSetup = familyCardEnabled == null ? false : familyCardEnabled;
        return (liabilityType == LiabilityType.PERSONAL
                && cardHolderType == CardHolderType.AUTHORIZED
                && familyCardsSetup
                && accessLevel == AccessLevel.CARD);
    }

    public boolean isPersonalCardAuthUserWithNoFamilyCardAndCardLevelAccess() {
        // Null counts as family cards set up, so this predicate also fails; a null flag therefore
        // satisfies neither family-card predicate.
        boolean familyCardsSetup = familyCardEnabled == null ? true : familyCardEnabled;
        return (liabilityType == LiabilityType.PERSONAL
                && cardHolderType == CardHolderType.AUTHORIZED
                && !familyCardsSetup
                && accessLevel == AccessLevel.CARD);
    }

    public boolean isAccountLevelAccess() {
        return accessLevel == AccessLevel.ACCOUNT;
    }

    public boolean isCardLevelAccess() {
        return accessLevel == AccessLevel.CARD;
    }

    public boolean isPrimaryCardHolderWithAccountLevelAccess() {
        return (cardHolderType == CardHolderType.PRIMARY
                && accessLevel == AccessLevel.ACCOUNT);
    }

    public boolean isPersonalLiabilityCardWithAccountLevelAccess() {
        return (liabilityType == LiabilityType.PERSONAL
                && accessLevel == AccessLevel.ACCOUNT);
    }

    public boolean doesAccountHaveMarvelCapability() {
        return capabilities != null && capabilities.contains(Capabilities.MARVEL_FROM_ASR);
    }

    /**
     * Reads the user set by the two-argument constructor; the one-argument constructor leaves it
     * unset.
     */
    public boolean doesUserHaveViewMarvelEntitlement() {
        return user.hasEntitlement(Entitlements.VIEW_MARVEL_ASR);
    }

}
