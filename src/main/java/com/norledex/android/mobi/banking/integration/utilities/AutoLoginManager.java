package com.norledex.android.mobi.banking.integration.utilities;

/**
 * Sign-on details carried from one screen to the welcome screen so that it signs on by itself,
 * for example after a password change or a card registration.
 */
public class AutoLoginManager {

    private boolean shouldTryAutoLogin;
    private String cardNumber;
    private String importantInfo;
    private boolean hashedCard;
    private boolean rememberCard;

    public boolean isShouldTryAutoLogin() {
        return shouldTryAutoLogin;
    }

    public void setShouldTryAutoLogin(boolean shouldTryAutoLogin) {
        this.shouldTryAutoLogin = shouldTryAutoLogin;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        setCardNumber(cardNumber, false);
    }

    /**
     * Sets the card number; isHashed tells whether it is a remembered card's hash.
     */
    public void setCardNumber(String cardNumber, boolean isHashed) {
        this.cardNumber = cardNumber;
        this.hashedCard = isHashed;
    }

    /**
     * The secret that goes with the card number (the password).
     */
    public String getImportantInfo() {
        return importantInfo;
    }

    public void setImportantInfo(String importantInfo) {
        this.importantInfo = importantInfo;
    }

    /**
     * True when the card number is the hash of a remembered card rather than the number itself.
     */
    public boolean isHashedCard() {
        return hashedCard;
    }

    public void setHashedCard(boolean hashedCard) {
        this.hashedCard = hashedCard;
    }

    public boolean isRememberCard() {
        return rememberCard;
    }

    public void setRememberCard(boolean rememberCard) {
        this.rememberCard = rememberCard;
    }

    /**
     * Forgets everything, so no automatic sign-on happens.
     */
    public void reset() {
        shouldTryAutoLogin = false;
        cardNumber = null;
        importantInfo = null;
        hashedCard = false;
        rememberCard = false;
    }
}
