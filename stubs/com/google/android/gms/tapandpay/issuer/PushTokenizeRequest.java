// Stand-in for play-services-tapandpay's PushTokenizeRequest (not served here): what the issuer
// hands Google Pay to add a card, built with its Builder.
package com.google.android.gms.tapandpay.issuer;

/** A request to add one card to the wallet. */
public final class PushTokenizeRequest {

    private final byte[] opaquePaymentCard;
    private final int network;
    private final int tokenServiceProvider;
    private final String displayName;
    private final String lastDigits;

    private PushTokenizeRequest(Builder builder) {
        this.opaquePaymentCard = builder.opaquePaymentCard;
        this.network = builder.network;
        this.tokenServiceProvider = builder.tokenServiceProvider;
        this.displayName = builder.displayName;
        this.lastDigits = builder.lastDigits;
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public static final class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;
        private String displayName;
        private String lastDigits;

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
