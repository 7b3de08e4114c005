/*
 * Holds one card awaiting activation with its account and message code. Equality rests on the card
 * number alone, so in sets or list lookups two entries for the same card count as one even when
 * their account or message differ.
 */
package com.norledex.ebanking.models.accounts.managemycard.activatecard;

import java.io.Serializable;
import java.util.Objects;

/**
 * A card waiting for activation, as the activation notification bar keeps it in the session: the
 * card (number), its account and the message the bar shows.
 */
public class ActivateCardParameters implements Serializable {

    private static final long serialVersionUID = 1L;

    private String creditCard;
    private String accountId;
    private String messageCode;

    /**
     * Leaves all three fields null, and two such instances are equal, since Objects.equals(null,
     * null) is true.
     */
    public ActivateCardParameters() {
    }

    public ActivateCardParameters(String creditCard, String accountId, String messageCode) {
        this.creditCard = creditCard;
        this.accountId = accountId;
        this.messageCode = messageCode;
    }

    public String getCreditCard() { return creditCard; }
    public void setCreditCard(String creditCard) { this.creditCard = creditCard; }

    public String getAccountId() { return accountId; }
    public void setAccountId(String accountId) { this.accountId = accountId; }

    public String getMessageCode() { return messageCode; }
    public void setMessageCode(String messageCode) { this.messageCode = messageCode; }

    @Override
    public boolean equals(Object o) {
        // The accountId and messageCode fields play no part in the comparison.
        return o instanceof ActivateCardParameters && Objects.equals(creditCard, ((ActivateCardParameters) o).creditCard);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash, and a
        // null card hashes to 0.
        return Objects.hashCode(creditCard);
    }
}
