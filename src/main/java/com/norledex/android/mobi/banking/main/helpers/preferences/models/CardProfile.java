package com.norledex.android.mobi.banking.main.helpers.preferences.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * A remembered sign-on card: how it is shown (nickname, masked number, photo), the hashed card and
 * biometric material used to sign on again, and the card's own preferences.
 */
public class CardProfile implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("maskedCard")
    private String maskedCard;

    @SerializedName("hashedCard")
    private String hashedCard;

    @SerializedName("hashedAlias")
    private String hashedAlias;

    @SerializedName("hashedValue")
    private String hashedValue;

    @SerializedName("hashedIV")
    private String hashedIV;

    @SerializedName("photoUri")
    private String photoUri;

    /** The card's holder type (primary, authorized...) as the name of the quick details' value. */
    @SerializedName("cardHolderType")
    private String cardHolderType;

    @SerializedName("preferences")
    private UserPreferences preferences = new UserPreferences();

    /**
     * Gives the profile a new random id, unless it already has one.
     */
    public String generateId() {
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public void setMaskedCard(String maskedCard) {
        this.maskedCard = maskedCard;
    }

    /**
     * Keeps only the last four digits of the card number, the rest replaced by asterisks, so the
     * full number is never stored.
     */
    public void setMaskedCardFromUnmaskedCard(String cardNumber) {
        if (cardNumber == null) {
            this.maskedCard = null;
            return;
        }
        String digits = cardNumber.replaceAll("\\s", "");
        int visible = Math.min(4, digits.length());
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length() - visible; i++) {
            masked.append('*');
        }
        masked.append(digits.substring(digits.length() - visible));
        this.maskedCard = masked.toString();
    }

    public String getHashedCard() {
        return hashedCard;
    }

    public void setHashedCard(String hashedCard) {
        this.hashedCard = hashedCard;
    }

    public String getHashedAlias() {
        return hashedAlias;
    }

    public void setHashedAlias(String hashedAlias) {
        this.hashedAlias = hashedAlias;
    }

    public String getHashedValue() {
        return hashedValue;
    }

    public void setHashedValue(String hashedValue) {
        this.hashedValue = hashedValue;
    }

    /** The encrypted password as the biometric prompt returns it, stored Base64-encoded. */
    public void setHashedValue(byte[] hashedValue) {
        this.hashedValue = android.util.Base64.encodeToString(hashedValue, android.util.Base64.NO_WRAP);
    }

    public String getHashedIV() {
        return hashedIV;
    }

    public void setHashedIV(String hashedIV) {
        this.hashedIV = hashedIV;
    }

    /** The IV of the encrypted password, stored Base64-encoded. */
    public void setHashedIV(byte[] hashedIV) {
        this.hashedIV = android.util.Base64.encodeToString(hashedIV, android.util.Base64.NO_WRAP);
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    /**
     * Same as {@link #setPhotoUri(String)}; the photo is kept as the URI of the stored image.
     */
    public void setPhoto(String photoUri) {
        this.photoUri = photoUri;
    }

    public String getCardHolderType() {
        return cardHolderType;
    }

    public void setCardHolderType(String cardHolderType) {
        this.cardHolderType = cardHolderType;
    }

    public UserPreferences getPreferences() {
        if (preferences == null) {
            preferences = new UserPreferences();
        }
        return preferences;
    }

    public void setPreferences(UserPreferences preferences) {
        this.preferences = preferences;
    }
}
