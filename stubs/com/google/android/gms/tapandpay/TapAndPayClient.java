// Stand-in for play-services-tapandpay's TapAndPayClient, which no registry here serves. It stands
// for Google Pay on the device: one wallet (its id and the device's stable hardware id), the tokens
// the issuer pushed into it (each keeping the opaque payment card it was pushed with), their state
// and the default card. Google Pay's own screens (push provisioning, choosing the default card,
// creating a wallet) don't open: they answer the activity at once, as a user who accepts them would.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The tap-and-pay client of one activity. */
public class TapAndPayClient {

    /** The state of a token that can be used to pay (TapAndPay.TOKEN_STATE_ACTIVE). */
    public static final int TOKEN_STATE_ACTIVE = 5;

    /** One card in the device's wallet, with the opaque payment card it was pushed with. */
    public static final class WalletToken {
        public final String issuerTokenId;
        public final String lastDigits;
        public final String displayName;
        public final int network;
        public final int tokenServiceProvider;
        public final byte[] opaquePaymentCard;
        int state = TOKEN_STATE_ACTIVE;

        WalletToken(String issuerTokenId, PushTokenizeRequest request) {
            this.issuerTokenId = issuerTokenId;
            this.lastDigits = request.getLastDigits();
            this.displayName = request.getDisplayName();
            this.network = request.getNetwork();
            this.tokenServiceProvider = request.getTokenServiceProvider();
            this.opaquePaymentCard = request.getOpaquePaymentCard();
        }
    }

    /** The device's wallet: one for the process, as a device has one. */
    private static final String WALLET_ID = "stand-in-wallet";
    private static final String HARDWARE_ID = "stand-in-device";
    private static final List<WalletToken> TOKENS = new ArrayList<>();
    private static String defaultTokenId;

    private final Activity activity;
    private final List<TapAndPay.DataChangedListener> dataChangedListeners = new ArrayList<>();

    TapAndPayClient(Activity activity) {
        this.activity = activity;
    }

    /** The cards in the device's wallet, oldest first. */
    public static synchronized List<WalletToken> walletTokens() {
        return new ArrayList<>(TOKENS);
    }

    /** The id of the active wallet. */
    public Task<String> getActiveWalletId() {
        return Tasks.forResult(WALLET_ID);
    }

    /** The device's stable hardware id as the wallet knows it. */
    public Task<String> getStableHardwareId() {
        return Tasks.forResult(HARDWARE_ID);
    }

    /** The state of one token, and whether it is the default card; fails for an unknown token. */
    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        synchronized (TapAndPayClient.class) {
            WalletToken token = find(issuerTokenId, tokenServiceProvider);
            if (token == null) {
                return failed(TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_NOT_FOUND, "No such token");
            }
            return Tasks.forResult(new TokenStatus(token.state, issuerTokenId.equals(defaultTokenId)));
        }
    }

    /** The tokens in the wallet. */
    public Task<List<TokenInfo>> listTokens() {
        List<TokenInfo> list = new ArrayList<>();
        synchronized (TapAndPayClient.class) {
            for (WalletToken token : TOKENS) {
                list.add(new TokenInfo(token.issuerTokenId, token.lastDigits, token.network,
                        token.tokenServiceProvider, token.state, token.issuerTokenId.equals(defaultTokenId)));
            }
        }
        return Tasks.forResult(list);
    }

    /** Keeps the listener; it is told when a card is added or made the default. */
    public Task<Void> registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        dataChangedListeners.add(listener);
        return Tasks.forResult(null);
    }

    /**
     * Adds the card: a request without an opaque payment card is refused (the activity gets
     * TAP_AND_PAY_INVALID_TOKEN_STATE); otherwise the wallet keeps a new active token (the default
     * when it is the first) and answers RESULT_OK with its id in "extra_issuer_token_id".
     */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        byte[] opc = request.getOpaquePaymentCard();
        if (opc == null || opc.length == 0) {
            answer(activity, requestCode, TapAndPayStatusCodes.TAP_AND_PAY_INVALID_TOKEN_STATE, new Intent());
            return;
        }
        String id;
        synchronized (TapAndPayClient.class) {
            id = "TOKEN-" + (TOKENS.size() + 1);
            TOKENS.add(new WalletToken(id, request));
            if (defaultTokenId == null) {
                defaultTokenId = id;
            }
        }
        answer(activity, requestCode, Activity.RESULT_OK, new Intent().putExtra("extra_issuer_token_id", id));
        dataChanged();
    }

    /** Makes the token the default card (RESULT_OK); an unknown token is refused (RESULT_CANCELED). */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        boolean found;
        synchronized (TapAndPayClient.class) {
            found = find(issuerTokenId, tokenServiceProvider) != null;
            if (found) {
                defaultTokenId = issuerTokenId;
            }
        }
        answer(activity, requestCode, found ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
        if (found) {
            dataChanged();
        }
    }

    /** The wallet already exists: answers RESULT_OK. */
    public void createWallet(Activity activity, int requestCode) {
        answer(activity, requestCode, Activity.RESULT_OK, new Intent());
    }

    private static WalletToken find(String issuerTokenId, int tokenServiceProvider) {
        for (WalletToken token : TOKENS) {
            if (token.issuerTokenId.equals(issuerTokenId) && token.tokenServiceProvider == tokenServiceProvider) {
                return token;
            }
        }
        return null;
    }

    private void dataChanged() {
        for (TapAndPay.DataChangedListener listener : new ArrayList<>(dataChangedListeners)) {
            listener.onDataChanged();
        }
    }

    private static <T> Task<T> failed(int code, String message) {
        return Tasks.forException(new ApiException(new Status(code, message)));
    }

    /**
     * Delivers the result to the activity's onActivityResult under requestCode, on the main
     * thread after the current work, as the framework hands back a finished screen's result.
     */
    private static void answer(Activity activity, int requestCode, int resultCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) {
                return; // the activity is gone; there is nobody left to answer
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
