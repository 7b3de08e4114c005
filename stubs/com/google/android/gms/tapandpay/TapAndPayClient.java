// Stand-in for play-services-tapandpay's TapAndPayClient, which no registry here serves. There is
// no Google Pay wallet behind it: every query fails with TAP_AND_PAY_UNAVAILABLE, and every screen
// it would open (push provisioning, choosing the default card, creating a wallet) answers the
// activity at once with that same result code instead of opening.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** The tap-and-pay client of one activity. */
public class TapAndPayClient {

    private static final String UNAVAILABLE = "Google Pay is not available on this device";

    private final Activity activity;
    private final List<TapAndPay.DataChangedListener> dataChangedListeners = new ArrayList<>();

    TapAndPayClient(Activity activity) {
        this.activity = activity;
    }

    /** The id of the active wallet: fails, there is no wallet. */
    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    /** The device's stable hardware id as the wallet knows it: fails, there is no wallet. */
    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    /** The state of one token: fails, no token can exist. */
    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return unavailable();
    }

    /** The tokens in the wallet: fails, there is no wallet. */
    public Task<List<TokenInfo>> listTokens() {
        return unavailable();
    }

    /** Keeps the listener; with no wallet, nothing ever changes, so it is never called. */
    public Task<Void> registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        dataChangedListeners.add(listener);
        return Tasks.forResult(null);
    }

    /** Would open Google Pay's add-card screen: answers requestCode with TAP_AND_PAY_UNAVAILABLE. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        answer(activity, requestCode);
    }

    /** Would ask the user to make the token the default card: answers TAP_AND_PAY_UNAVAILABLE. */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        answer(activity, requestCode);
    }

    /** Would open Google Pay's create-wallet screen: answers TAP_AND_PAY_UNAVAILABLE. */
    public void createWallet(Activity activity, int requestCode) {
        answer(activity, requestCode);
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE, UNAVAILABLE)));
    }

    /** Delivers the unavailable result to the activity's onActivityResult under requestCode. */
    private static void answer(Activity activity, int requestCode) {
        PendingIntent result = activity.createPendingResult(requestCode, new Intent(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            result.send(TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE);
        } catch (PendingIntent.CanceledException ignored) {
            // The activity is gone; there is nobody left to answer.
        }
    }
}
