/*
 * Tracks whether the device is online and passes each change to a controller that it holds only
 * weakly, so the handler does not keep that controller alive. setController registers a
 * ConnectivityReceiver on the controller's Context, makes this object the receiver's listener and
 * reads the current state from ConnectivityManager. clear undoes that registration. Until
 * setController runs with a controller, no receiver is registered and isConnected stays false.
 */
package com.welrolix.convesationui.structure;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.welrolix.sdkcore.utils.network.ConnectivityReceiver;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public final class NetworkConnectivityHandler implements ConnectivityReceiver.ConnectionListener {

    /**
     * Its registered flag keeps the receiver from being registered twice or unregistered while it
     * is not registered.
     */
    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Null when no controller is set. After clear it stays non-null but refers to nothing.
     */
    private WeakReference<ConnectivityController> controller;
    private boolean isConnected;

    public NetworkConnectivityHandler(@Nullable ConnectivityController controller) {
        // Unlike setController, this constructor neither registers the receiver nor reads the
        // current connection state.
        this.controller = controller != null ? new WeakReference<>(controller) : null;
    }

    public NetworkConnectivityHandler() {
        this(null, 1, null);
    }

    public NetworkConnectivityHandler(ConnectivityController controller, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : controller);
    }

    public final void setController(@Nullable ConnectivityController controller) {
        WeakReference<ConnectivityController> weakRef = null;
        if (controller != null) {
            // registers the receiver for connectivity broadcasts and listens to its changes
            Context context = controller.getContext();
            if (context != null) {
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                try {
                    // Repeated calls register only once, so the receiver stays on the Context from
                    // the first successful registration.
                    if (!connectivityReceiver.getRegistered()) {
                        context.registerReceiver(connectivityReceiver, filter);
                        connectivityReceiver.setRegistered(true);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Set even when registering threw, so every call that has a Context installs this
                // object as the listener.
                connectivityReceiver.setConnectionListener(this);
            }

            Context serviceContext = controller.getContext();
            Object service = serviceContext != null ?
                    serviceContext.getSystemService(Context.CONNECTIVITY_SERVICE) :
                    null;
            ConnectivityManager connMgr = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;

            NetworkInfo networkInfo = connMgr != null ? connMgr.getActiveNetworkInfo() : null;
            // Seeds the state from the active network. With no Context or no service, the state
            // reads as disconnected.
            isConnected = networkInfo != null && networkInfo.isConnected();
            weakRef = new WeakReference<>(controller);
        }
        // Passing null detaches the controller but leaves the receiver registered with this object
        // as its listener, so isConnected still updates.
        this.controller = weakRef;
    }

    public final void clear() {
        WeakReference<ConnectivityController> controller = this.controller;
        ConnectivityController connectivityController = controller != null ? controller.get() : null;
        // The Context comes from the controller, so once the controller is gone the receiver
        // cannot be unregistered here and only a warning is logged.
        if (connectivityController != null) {
            Context context = connectivityController.getContext();
            if (context != null && connectivityReceiver.getRegistered()) {
                try {
                    context.unregisterReceiver(connectivityReceiver);
                } catch (Throwable e) {
                    Log.w("Connectivity", "unregister failed.");
                }
                // Reset even if unregistering threw, so a later setController registers the
                // receiver again.
                connectivityReceiver.setRegistered(false);
                connectivityReceiver.setConnectionListener(null);
            }
        } else {
            Log.w("NetworkConnectivity","clear: ConnectivityController holds no reference");
        }

        if (this.controller != null) {
            this.controller.clear();
        }
    }

    public interface ConnectivityController extends ConnectivityReceiver.ConnectionListener {

        @Override
        void connectionChanged(boolean isConnected);

        @Nullable
        Context getContext();
    }

    @Override
    public void connectionChanged(boolean isConnected) {
        this.isConnected = isConnected;

        WeakReference<ConnectivityController> weakRef = this.controller;
        if (weakRef != null) {
            ConnectivityController connectivityController = weakRef.get();
            if (connectivityController != null) {
                connectivityController.connectionChanged(isConnected);
            }
        }
    }

    public final boolean isConnected() {
        return this.isConnected;
    }
}
