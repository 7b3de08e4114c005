package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * Whether an alert subscription is on or put on hold, with the status the service uses.
 */
public enum AlertSubscriptionStatus {
    ACTIVE_STATUS("ACTIVE"),
    SUSPEND_STATUS("SUSPENDED");

    public final String status;

    AlertSubscriptionStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
