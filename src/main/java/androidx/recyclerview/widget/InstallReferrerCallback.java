package androidx.recyclerview.widget;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import timber.log.Timber;

/**
 * Shared callback whose behaviour is chosen by {@code kind}; {@code target} is the object it
 * acts on. Only kind 9 (the first-launch install referrer listener) has a caller.
 */
public final class InstallReferrerCallback implements InstallReferrerStateListener {

    public final Object target;
    public final int kind;

    public InstallReferrerCallback(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onInstallReferrerSetupFinished(final int responseCode) {
        switch (kind) {
            case 9: {
                final InstallReferrerClient client = (InstallReferrerClient) target;
                // The referrer is read once, on the first launch after install; the connection is
                // closed whatever the outcome, so the service binding never outlives this call.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        final ReferrerDetails details = client.getInstallReferrer();
                        Timber.i("install referrer: %s (clicked %d s, installed %d s)",
                                details.getInstallReferrer(),
                                details.getReferrerClickTimestampSeconds(),
                                details.getInstallBeginTimestampSeconds());
                    } catch (RemoteException e) {
                        Timber.w(e, "install referrer could not be read");
                    }
                } else {
                    Timber.i("install referrer unavailable, response %d", responseCode);
                }
                client.endConnection();
                break;
            }
            default:
                throw new IllegalStateException("InstallReferrerCallback has no install referrer action for kind " + kind);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // Nothing to retry: the referrer is only read on the first launch, and a lost connection
        // just means it is not read this time.
    }
}
