/*
 * Holds one profile's flags, default account id, account-group order, timestamps and string lists
 * as plain fields that Gson maps to JSON by the annotated keys. The list getters always return a
 * list: they recreate an empty one for a null field, or fall back to the default group order.
 * Apart from that fallback, a getter hands back the stored list itself, so edits through it change
 * this object. Nothing here writes to storage; a change lasts only once the owning CardProfile is
 * stored again, as CardProfilesManager.update does.
 */
package com.norledex.android.mobi.banking.main.helpers.preferences.models;

import com.norledex.ebanking.types.AccountGroupType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Preferences kept per remembered card (and, for the session, per signed-in user): biometrics,
 * default account, account group order, dismissed banners and pop-ups, recent searches.
 */
public class UserPreferences implements Serializable {

    @SerializedName("usesFingerprint")
    private boolean usesFingerprint;

    @SerializedName("fingerprintPasswordChanged")
    private boolean fingerprintPasswordChanged;

    @SerializedName("defaultAccountId")
    private String defaultAccountId;

    @SerializedName("accountSortOrder")
    private ArrayList<AccountGroupType> accountSortOrder;

    @SerializedName("dontShowAgainForRDCFrontInstructionalPopup")
    private boolean dontShowAgainForRDCFrontInstructionalPopup;

    @SerializedName("dontShowAgainForRDCBackInstructionalPopup")
    private boolean dontShowAgainForRDCBackInstructionalPopup;

    @SerializedName("dontShowAgainForLockedInformationMessage")
    private boolean dontShowAgainForLockedInformationMessage;

    /**
     * Date, like the other field types here, is Serializable. A new field needs a Serializable
     * type too, or Java serialization of this object fails once the field holds a value.
     */
    @SerializedName("cardLockedInformationMessageLastSeenDate")
    private Date cardLockedInformationMessageLastSeenDate;

    @SerializedName("microMobileInsightsMiniBeatsCollapsed")
    private boolean microMobileInsightsMiniBeatsCollapsed;

    @SerializedName("microMobileInsightsClickedTimeStamp")
    private Date microMobileInsightsClickedTimeStamp;

    @SerializedName("userHasSeenAutodepositBannerAtleastOnce")
    private boolean userHasSeenAutodepositBannerAtleastOnce;

    @SerializedName("digitalClientOnboardingDisplayedFirstTime")
    private boolean digitalClientOnboardingDisplayedFirstTime;

    @SerializedName("openPanelOnLogin")
    private boolean openPanelOnLogin;

    /**
     * Starts empty, but an explicit null in stored JSON still sets the field to null; the getter
     * covers that by recreating the list.
     */
    @SerializedName("bannerCards")
    private ArrayList<String> bannerCards = new ArrayList<>();

    @SerializedName("globalRecentSearchesEn")
    private ArrayList<String> globalRecentSearchesEn = new ArrayList<>();

    public boolean isUsesFingerprint() {
        return usesFingerprint;
    }

    public void setUsesFingerprint(boolean usesFingerprint) {
        this.usesFingerprint = usesFingerprint;
    }

    public boolean isFingerprintPasswordChanged() {
        return fingerprintPasswordChanged;
    }

    public void setFingerprintPasswordChanged(boolean fingerprintPasswordChanged) {
        this.fingerprintPasswordChanged = fingerprintPasswordChanged;
    }

    public String getDefaultAccountId() {
        return defaultAccountId;
    }

    public void setDefaultAccountId(String defaultAccountId) {
        this.defaultAccountId = defaultAccountId;
    }

    /**
     * The order the account groups are listed in when the user has not chosen one.
     */
    public ArrayList<AccountGroupType> getDefaultSortOrder() {
        // A new list on each call, in AccountGroupType's declaration order, so callers may modify
        // it without touching any stored order.
        return new ArrayList<>(Arrays.asList(AccountGroupType.values()));
    }

    /**
     * The user's chosen order, or the default order when none was saved.
     */
    public ArrayList<AccountGroupType> getAccountSortOrder() {
        // A saved empty list reads the same as no saved list and yields the full default order, so
        // setting an empty order resets it.
        if (accountSortOrder == null || accountSortOrder.isEmpty()) {
            return getDefaultSortOrder();
        }
        // The stored list itself: reordering the returned list changes this object, whereas edits
        // to a default result are lost.
        return accountSortOrder;
    }

    public void setAccountSortOrder(List<AccountGroupType> accountSortOrder) {
        // Copies the input, so later changes to the caller's list do not alter the stored order;
        // null clears it back to the default.
        this.accountSortOrder = accountSortOrder == null ? null : new ArrayList<>(accountSortOrder);
    }

    public boolean dontShowAgainForRDCFrontInstructionalPopup() {
        return dontShowAgainForRDCFrontInstructionalPopup;
    }

    public void setDontShowAgainForRDCFrontInstructionalPopup(boolean value) {
        this.dontShowAgainForRDCFrontInstructionalPopup = value;
    }

    /** The client asked not to see the front cheque instructions again. */
    public void setDontShowAgainForRDCFrontInstructionalPopup() {
        // This overload can only set the flag; clearing it needs the boolean setter.
        setDontShowAgainForRDCFrontInstructionalPopup(true);
    }

    public boolean dontShowAgainForRDCBackInstructionalPopup() {
        return dontShowAgainForRDCBackInstructionalPopup;
    }

    public void setDontShowAgainForRDCBackInstructionalPopup(boolean value) {
        this.dontShowAgainForRDCBackInstructionalPopup = value;
    }

    /** The client asked not to see the back cheque instructions again. */
    public void setDontShowAgainForRDCBackInstructionalPopup() {
        setDontShowAgainForRDCBackInstructionalPopup(true);
    }

    public boolean dontShowAgainForLockedInformationMessage() {
        return dontShowAgainForLockedInformationMessage;
    }

    public void setDontShowAgainForLockedInformationMessage(boolean value) {
        this.dontShowAgainForLockedInformationMessage = value;
    }

    public Date getCardLockedInformationMessageLastSeenDate() {
        return cardLockedInformationMessageLastSeenDate;
    }

    public void setCardLockedInformationMessageLastSeenDate(Date date) {
        this.cardLockedInformationMessageLastSeenDate = date;
    }

    public boolean isMicroMobileInsightsMiniBeatsCollapsed() {
        return microMobileInsightsMiniBeatsCollapsed;
    }

    public void setMicroMobileInsightsMiniBeatsCollapsed(boolean collapsed) {
        this.microMobileInsightsMiniBeatsCollapsed = collapsed;
    }

    public Date getMicroMobileInsightsClickedTimeStamp() {
        return microMobileInsightsClickedTimeStamp;
    }

    public void setMicroMobileInsightsClickedTimeStamp(Date timeStamp) {
        this.microMobileInsightsClickedTimeStamp = timeStamp;
    }

    public boolean isUserHasSeenAutodepositBannerAtleastOnce() {
        return userHasSeenAutodepositBannerAtleastOnce;
    }

    public void setUserHasSeenAutodepositBannerAtleastOnce(boolean seen) {
        this.userHasSeenAutodepositBannerAtleastOnce = seen;
    }

    public boolean isDigitalClientOnboardingDisplayedFirstTime() {
        return digitalClientOnboardingDisplayedFirstTime;
    }

    public void setDigitalClientOnboardingDisplayedFirstTime(boolean displayed) {
        this.digitalClientOnboardingDisplayedFirstTime = displayed;
    }

    public boolean isOpenPanelOnLogin() {
        return openPanelOnLogin;
    }

    public void setOpenPanelOnLogin(boolean openPanelOnLogin) {
        this.openPanelOnLogin = openPanelOnLogin;
    }

    /**
     * Account numbers whose activation banner the user has already dismissed.
     */
    public ArrayList<String> getBannerCards() {
        // Callers record a dismissal by adding to this live list. Adding the same account number
        // twice leaves two equal entries, since ArrayList does not check.
        if (bannerCards == null) {
            bannerCards = new ArrayList<>();
        }
        return bannerCards;
    }

    public ArrayList<String> getGlobalRecentSearchesEn() {
        // Same lazy recreation as getBannerCards, for profiles stored with a null list.
        if (globalRecentSearchesEn == null) {
            globalRecentSearchesEn = new ArrayList<>();
        }
        return globalRecentSearchesEn;
    }

    public void setGlobalRecentSearchesEn(List<String> searches) {
        // Maps null to an empty list, so the field is never null after this setter: setting null
        // and then reading yields an empty list.
        this.globalRecentSearchesEn = searches == null ? new ArrayList<>() : new ArrayList<>(searches);
    }
}
