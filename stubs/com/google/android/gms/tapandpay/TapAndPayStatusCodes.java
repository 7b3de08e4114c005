// Stand-in for play-services-tapandpay's status codes (not served here): the codes the app and
// the stand-in client use, with the values the tap-and-pay API documents.
package com.google.android.gms.tapandpay;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Status codes of tap-and-pay results and failed tasks. */
public final class TapAndPayStatusCodes extends CommonStatusCodes {

    public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;
    public static final int TAP_AND_PAY_TOKEN_NOT_FOUND = 15003;
    public static final int TAP_AND_PAY_INVALID_TOKEN_STATE = 15004;
    public static final int TAP_AND_PAY_ATTESTATION_ERROR = 15005;
    public static final int TAP_AND_PAY_UNAVAILABLE = 15009;

    private TapAndPayStatusCodes() {
    }
}
