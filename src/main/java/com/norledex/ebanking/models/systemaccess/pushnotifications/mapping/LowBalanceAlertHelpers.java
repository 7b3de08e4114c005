/*
 * A static check that tells whether a subscription has the low-balance alert type.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

/**
 * Recognises low-balance alerts, which are listed apart from the other reminders.
 */
public final class LowBalanceAlertHelpers {

    /**
     * Private, because the class only holds a static method.
     */
    private LowBalanceAlertHelpers() {
    }

    public static boolean isLowBalanceAlert(AlertSubscription subscription) {
        // A null subscription gives false instead of an exception.
        return subscription != null && subscription.getAlertType() == AlertType.ALERT_TYPE_LOW_BALANCE;
    }
}
