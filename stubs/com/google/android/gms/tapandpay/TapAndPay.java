// Stand-in for Google Pay's tap-and-pay client entry point (play-services-tapandpay), which no
// registry here serves. It hands out a client that honestly reports Google Pay as unavailable.
package com.google.android.gms.tapandpay;

import android.app.Activity;

/** Entry point of the tap-and-pay API: the client factory and the data-change callback. */
public final class TapAndPay {

    private TapAndPay() {
    }

    /** Told when the tokens or the wallet on the device change. */
    public interface DataChangedListener {
        void onDataChanged();
    }

    /** A client bound to the given activity. */
    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
