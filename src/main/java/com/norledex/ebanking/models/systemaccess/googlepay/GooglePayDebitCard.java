/*
 * Holds one debit card's details for Google Pay with a separate token record per network, Interac
 * and Visa debit, each made of a token id, an int token state and a default flag. The interacDebit
 * and visaDebit flags mark the networks the card has. The class only stores what it is given;
 * nothing ties the per-network fields to those flags.
 */
package com.norledex.ebanking.models.systemaccess.googlepay;

import java.io.Serializable;

/**
 * A debit card for Google Pay. A debit card can be added on two networks, Interac and Visa
 * debit, each with its own token, token state and default flag.
 */
public class GooglePayDebitCard implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized cards readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String cardSuffix;
    private String cardType;
    private String cardSubType;
    private String cardDisclosureGroup;
    /**
     * Plain booleans default to false, so a new card is on neither network until these are set.
     */
    private boolean interacDebit;
    private boolean visaDebit;
    private String interacDebitTokenId;
    /**
     * An int, so it reads 0 until set, and an unset state looks the same as a state of 0.
     */
    private int interacDebitTokenStatus;
    private boolean interacDebitDefault;
    private String visaDebitTokenId;
    /**
     * Like the Interac state, this reads 0 until set.
     */
    private int visaDebitTokenStatus;
    private boolean visaDebitDefault;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getCardSuffix() { return cardSuffix; }
    public void setCardSuffix(String cardSuffix) { this.cardSuffix = cardSuffix; }

    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }

    public String getCardSubType() { return cardSubType; }
    public void setCardSubType(String cardSubType) { this.cardSubType = cardSubType; }

    public String getCardDisclosureGroup() { return cardDisclosureGroup; }
    public void setCardDisclosureGroup(String cardDisclosureGroup) { this.cardDisclosureGroup = cardDisclosureGroup; }

    public boolean isInteracDebit() { return interacDebit; }
    public void setInteracDebit(boolean interacDebit) { this.interacDebit = interacDebit; }

    public boolean isVisaDebit() { return visaDebit; }
    public void setVisaDebit(boolean visaDebit) { this.visaDebit = visaDebit; }

    public String getInteracDebitTokenId() { return interacDebitTokenId; }
    public void setInteracDebitTokenId(String interacDebitTokenId) { this.interacDebitTokenId = interacDebitTokenId; }

    public int getInteracDebitTokenStatus() { return interacDebitTokenStatus; }
    public void setInteracDebitTokenStatus(int interacDebitTokenStatus) { this.interacDebitTokenStatus = interacDebitTokenStatus; }

    /**
     * Both the get and is accessors return the same field, so tools expecting either boolean
     * naming find it.
     */
    public boolean getInteracDebitDefault() { return interacDebitDefault; }
    public boolean isInteracDebitDefault() { return interacDebitDefault; }
    public void setInteracDebitDefault(boolean interacDebitDefault) { this.interacDebitDefault = interacDebitDefault; }

    public String getVisaDebitTokenId() { return visaDebitTokenId; }
    public void setVisaDebitTokenId(String visaDebitTokenId) { this.visaDebitTokenId = visaDebitTokenId; }

    public int getVisaDebitTokenStatus() { return visaDebitTokenStatus; }
    public void setVisaDebitTokenStatus(int visaDebitTokenStatus) { this.visaDebitTokenStatus = visaDebitTokenStatus; }

    /**
     * The same pair of accessors as for the Interac default flag.
     */
    public boolean getVisaDebitDefault() { return visaDebitDefault; }
    public boolean isVisaDebitDefault() { return visaDebitDefault; }
    public void setVisaDebitDefault(boolean visaDebitDefault) { this.visaDebitDefault = visaDebitDefault; }
}
