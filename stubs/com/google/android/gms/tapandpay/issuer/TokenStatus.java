// Stand-in for play-services-tapandpay's TokenStatus (not served here): a token's state and
// whether it is the wallet's default card.
package com.google.android.gms.tapandpay.issuer;

/** The state of one token in the wallet. */
public final class TokenStatus {

    private final int tokenState;
    private final boolean selected;

    public TokenStatus(int tokenState, boolean selected) {
        this.tokenState = tokenState;
        this.selected = selected;
    }

    public int getTokenState() {
        return tokenState;
    }

    /** True when this token is the default card for contactless payments. */
    public boolean isSelected() {
        return selected;
    }
}
