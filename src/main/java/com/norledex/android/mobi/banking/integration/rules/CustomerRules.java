/*
 * Declares the customer checks; CustomerRulesImpl answers each segment check by comparing the
 * session's segment, or else the user's, so all of them are false when neither is known.
 */
package com.norledex.android.mobi.banking.integration.rules;

/**
 * Questions about the signed-in customer's segment and profile.
 */
public interface CustomerRules {
    boolean isDefault();

    boolean isCreditOnly();

    boolean isImperialService();

    boolean isPrivateWealth();

    boolean isSmallBusiness();

    boolean isSmallBusinessDelegate();

    boolean isSmallBusinessUnknown();

    boolean isSmallBusinessSig();

    boolean isSmallBusinessCoSig();

    boolean isMyProfileSmallBusiness();

    boolean isWarmCard();

    boolean hasCustomProfilePhoto();
}
