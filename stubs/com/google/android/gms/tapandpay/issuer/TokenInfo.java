// Stand-in for play-services-tapandpay's TokenInfo (not served here): one token as the wallet
// lists it.
package com.google.android.gms.tapandpay.issuer;

/** One token in the wallet. */
public final class TokenInfo {

    private final String issuerTokenId;
    private final String fpanLastFour;
    private final int network;
    private final int tokenServiceProvider;
    private final int tokenState;
    private final boolean defaultToken;

    public TokenInfo(String issuerTokenId, String fpanLastFour, int network, int tokenServiceProvider,
            int tokenState, boolean defaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenState = tokenState;
        this.defaultToken = defaultToken;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean isDefaultToken() {
        return defaultToken;
    }
}
