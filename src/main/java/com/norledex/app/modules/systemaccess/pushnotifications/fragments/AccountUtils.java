package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * The signed-on client as the alert screens name it: {@link ClientInfo#getUserId()} is the
 * client's unique customer id (the session's UCI), or null without a session.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    /** The client of the current banking session; context is the application's. */
    public static ClientInfo getClientInfo(Context context) {
        String uci = BANKING.isInitialized() ? BANKING.getSessionInfo().getUci() : null;
        return new ClientInfo(uci);
    }

    /** The signed-on client's identifiers. */
    public static final class ClientInfo {
        private final String userId;

        public ClientInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
