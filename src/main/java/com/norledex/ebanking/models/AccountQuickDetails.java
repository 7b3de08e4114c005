/*
 * Gson fills this per-account record from the accounts list response. The enums are matched by
 * constant name, and the boxed Booleans keep "not sent" apart from false. The two methods derive a
 * display date and a blocked test from the raw fields.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The card and liability details the accounts list sends with each account.
 */
public class AccountQuickDetails implements Serializable {

    /**
     * Gson matches these by constant name. A value the server sends that matches no constant
     * leaves the field null, not UNKNOWN.
     */
    public enum LiabilityType { PERSONAL, BUSINESS, UNKNOWN }

    public enum CardHolderType { PRIMARY, AUTHORIZED, NONE }

    public enum BusinessCardHolderRole { NONE, ADMINISTRATOR, EMPLOYEE }

    public enum CreditCardStatus { UNBLOCKED, BLOCKED, LOST_STOLEN, REPLACED, INVALID }

    public enum AccessLevel { ACCOUNT, CARD }

    @SerializedName("liabilityType")
    public LiabilityType liabilityType;

    @SerializedName("cardHolderType")
    public CardHolderType cardHolderType;

    @SerializedName("businessCardHolderRole")
    public BusinessCardHolderRole businessCardHolderRole;

    /**
     * Boxed so that a missing field stays null, which callers can tell apart from an explicit
     * false; the same holds for familyCardEnabled.
     */
    @SerializedName("spendLimitSet")
    public Boolean spendLimitSet;

    @SerializedName("familyCardEnabled")
    public Boolean familyCardEnabled;

    @SerializedName("creditCardStatus")
    public CreditCardStatus creditCardStatus;

    @SerializedName("blockedDate")
    public Date blockedDate;

    @SerializedName("lostStolenDate")
    public Date lostStolenDate;

    @SerializedName("asOfDate")
    public Date asOfDate;

    /**
     * Unlike its neighbours this field is private, so it is read and written only through
     * isInArrears and setInArrears.
     */
    @SerializedName("inArrears")
    private boolean inArrears;

    @SerializedName("accessLevel")
    public AccessLevel accessLevel;

    @SerializedName("designation")
    public String designation;

    @SerializedName("statementConsent")
    public boolean statementConsent;

    @SerializedName("digitallyActive")
    public boolean digitallyActive;

    @SerializedName("productKeyName")
    public String productKeyName;

    public boolean isInArrears() {
        return inArrears;
    }

    public void setInArrears(boolean inArrears) {
        this.inArrears = inArrears;
    }

    /**
     * The key of the card product in the account content (card art and names).
     */
    public String getProductKeyName() {
        return productKeyName;
    }

    /**
     * The as-of date as "MMM d, yyyy" in the device language, or "" when there is none.
     */
    public String getFormattedDateAsOf() {
        if (asOfDate == null) {
            return "";
        }
        // The pattern is read with Locale.getDefault() at call time, so the abbreviated month name
        // follows the device language on each call.
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(asOfDate);
    }

    public boolean isBlocked() {
        // Only BLOCKED counts. LOST_STOLEN, REPLACED, INVALID and a null status all give false.
        return creditCardStatus == CreditCardStatus.BLOCKED;
    }
}
