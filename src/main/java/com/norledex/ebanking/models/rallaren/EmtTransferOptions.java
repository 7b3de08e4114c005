package com.norledex.ebanking.models.rallaren;

import java.io.Serializable;

/**
 * How an e-Transfer to a recipient can be sent, as the service answers for the recipient's
 * email or number: the transfer type ("REGULAR_PAYMENT", "ACCOUNT_ALIAS_PAYMENT",
 * "REALTIME_ACCOUNT_ALIAS_PAYMENT"), the registered name when autodeposit is on, and whether the
 * recipient is a one-time contact.
 */
public class EmtTransferOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    private String transferType;
    private String recipientFirstName;
    private String recipientLastName;
    private Boolean oneTimeRecipient;
    private String maxAmount;

    public String getTransferType() { return transferType; }
    public void setTransferType(String transferType) { this.transferType = transferType; }

    public String getRecipientFirstName() { return recipientFirstName; }
    public void setRecipientFirstName(String recipientFirstName) { this.recipientFirstName = recipientFirstName; }

    public String getRecipientLastName() { return recipientLastName; }
    public void setRecipientLastName(String recipientLastName) { this.recipientLastName = recipientLastName; }

    public Boolean getOneTimeRecipient() { return oneTimeRecipient; }
    public void setOneTimeRecipient(Boolean oneTimeRecipient) { this.oneTimeRecipient = oneTimeRecipient; }

    /** True only when the service said the recipient is a one-time contact. */
    public boolean isOneTimeRecipient() { return Boolean.TRUE.equals(oneTimeRecipient); }

    public String getMaxAmount() { return maxAmount; }
    public void setMaxAmount(String maxAmount) { this.maxAmount = maxAmount; }
}
