package com.norledex.ebanking.models.systemaccess.googlepay;

import java.io.Serializable;

/**
 * The opaque payment card the bank issues for one card and wallet: the encrypted payload Google
 * Pay's push provisioning takes, with the card's network and the last digits shown in the wallet.
 */
public class GooglePayOPC implements Serializable {

    private static final long serialVersionUID = 1L;

    private String opaquePaymentCard;
    private String network;
    private String lastDigits;
    private String displayName;

    public String getOpaquePaymentCard() { return opaquePaymentCard; }
    public void setOpaquePaymentCard(String opaquePaymentCard) { this.opaquePaymentCard = opaquePaymentCard; }

    public String getNetwork() { return network; }
    public void setNetwork(String network) { this.network = network; }

    public String getLastDigits() { return lastDigits; }
    public void setLastDigits(String lastDigits) { this.lastDigits = lastDigits; }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
}
