package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;

/**
 * Answers the customer questions from the session: the segment the signed-on user belongs to, the
 * user's own flags and entitlements, and the remembered card. With no user (signed off) every
 * segment question answers false.
 */
public class CustomerRulesImpl implements CustomerRules {

    /**
     * The session's segment, else the one the user carries; null when neither is known.
     */
    public Segments getSegment() {
        SessionInfo sessionInfo = BANKING.getSessionInfo();
        Segments segment = sessionInfo.getUserSegment();
        if (segment == null && sessionInfo.getUser() != null) {
            segment = sessionInfo.getUser().getSegment();
        }
        return segment;
    }

    public User getUser() {
        return BANKING.getSessionInfo().getUser();
    }

    @Override
    public boolean isDefault() {
        return getSegment() == Segments.DEFAULT;
    }

    @Override
    public boolean isCreditOnly() {
        return getSegment() == Segments.CREDIT_ONLY;
    }

    @Override
    public boolean isImperialService() {
        return getSegment() == Segments.IMPERIAL_SERVICE;
    }

    @Override
    public boolean isPrivateWealth() {
        return getSegment() == Segments.PRIVATE_WEALTH;
    }

    /**
     * Any of the small-business segments: signatory, co-signatory, delegate or unknown role.
     */
    @Override
    public boolean isSmallBusiness() {
        return isSmallBusinessSig()
                || isSmallBusinessCoSig()
                || isSmallBusinessDelegate()
                || isSmallBusinessUnknown();
    }

    @Override
    public boolean isSmallBusinessDelegate() {
        return getSegment() == Segments.SMALL_BUSINESS_DELEGATE;
    }

    @Override
    public boolean isSmallBusinessUnknown() {
        return getSegment() == Segments.SMALL_BUSINESS_UNKNOWN;
    }

    /**
     * The signing officer of the business: the plain small-business segment.
     */
    @Override
    public boolean isSmallBusinessSig() {
        return getSegment() == Segments.SMALL_BUSINESS;
    }

    @Override
    public boolean isSmallBusinessCoSig() {
        return getSegment() == Segments.SMALL_BUSINESS_CO_SIGNATORY;
    }

    /**
     * The flag of the user's own profile, independent of the segment.
     */
    @Override
    public boolean isMyProfileSmallBusiness() {
        User user = getUser();
        return user != null && user.isMyProfileSmallBusiness();
    }

    /**
     * A warm card may pay only the bills it is restricted to and make no transfers: the user holds
     * the restricted bill payment entitlement and not the full one.
     */
    @Override
    public boolean isWarmCard() {
        User user = getUser();
        return user != null
                && user.hasEntitlement(Entitlements.PAY_BILLS_RESTRICTED)
                && !user.hasEntitlement(Entitlements.PAY_BILLS);
    }

    /**
     * True when the remembered card has a photo of the customer's own choosing.
     */
    @Override
    public boolean hasCustomProfilePhoto() {
        CardProfile cardProfile = BANKING.getSessionInfo().getCardProfile();
        return cardProfile != null
                && cardProfile.getPhotoUri() != null
                && !cardProfile.getPhotoUri().isEmpty();
    }
}
