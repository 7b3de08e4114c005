package models;

import java.io.Serializable;

/** The card a password reset is for, as the client typed it: its number and expiry. */
public final class CardInformation implements Serializable {

    public String cardNumber;
    public String expiryMonth;
    public String expiryYear;

    public CardInformation(String cardNumber, String expiryMonth, String expiryYear) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }
}
