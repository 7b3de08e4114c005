package com.norledex.android.mobi.banking.main;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Runs alongside a signed-in session. The banking screens bind to it while they are in front
 * ({@link com.norledex.android.mobi.banking.main.activities.BankingActivity}); once a session
 * exists it is also started, so that it outlives the screens: when the user removes the app from
 * the recent tasks with the session still open, the session is signed off with the server and
 * dropped on the device. A screen that finds no session stops it ({@link #stop()}).
 */
@AndroidEntryPoint
public class BankingService extends Hilt_BankingService {

    /**
     * Hands the bound screens this service.
     */
    public class LocalBinder extends Binder {
        public BankingService getService() {
            return BankingService.this;
        }
    }

    /**
     * The eBanking call that ends the server session (DELETE of the session).
     */
    public static final class SignOffRequest extends EBankingRequest<String> {
        public SignOffRequest() {
            super(RequestName.SIGN_OFF);
        }
    }

    @Inject
    public SessionIntegration sessionIntegration;

    public final IBinder binder = new LocalBinder();

    /** True while the service runs as a started service (between start and stop). */
    public boolean started;

    public final ExecutorService signOffExecutor = Executors.newSingleThreadExecutor();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        started = true;
        // A session does not survive the process: nothing to restart the service for.
        return START_NOT_STICKY;
    }

    /**
     * Keeps the service running beyond the bound screens, for the signed-in session.
     */
    public void start() {
        if (!started) {
            started = true;
            startService(new Intent(this, BankingService.class));
        }
    }

    /**
     * Stops the service once no screen is bound any longer; for when no session exists.
     */
    public void stop() {
        started = false;
        stopSelf();
    }

    /**
     * The app was removed from the recent tasks: an open session is signed off with the server
     * and dropped on the device, then the service stops.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (BANKING.isInitialized() && BANKING.getSessionInfo().doesSessionExist()) {
            signOff();
        }
        stop();
    }

    public void signOff() {
        final SessionIntegration integration = getSessionIntegration();
        final SignOffRequest request = new SignOffRequest();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        signOffExecutor.execute(() -> {
            try {
                request.perform();
            } catch (RuntimeException e) {
                // The answer does not matter: the session ends on the device either way.
            }
            if (integration != null) {
                mainHandler.post(integration::clearSession);
            }
        });
    }

    @Nullable
    public SessionIntegration getSessionIntegration() {
        return sessionIntegration != null ? sessionIntegration : BANKING.getSessionIntegration();
    }

    @Override
    public void onDestroy() {
        signOffExecutor.shutdown();
        super.onDestroy();
    }
}
