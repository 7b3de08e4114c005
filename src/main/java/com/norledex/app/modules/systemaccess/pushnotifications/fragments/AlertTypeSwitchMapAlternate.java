/*
 * Builds, at class load, the same ordinal-to-case table as AlertTypeSwitchMap: fraud 1,
 * transaction 2, reminder 3, insights 4, ignite 5. A switch branches on these ints instead of on
 * ordinals. Ordinals of any other AlertType stay 0 and hit no case.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

// Maps AlertType ordinals to switch case labels.
public abstract class AlertTypeSwitchMapAlternate {
    /**
     * The length comes from AlertType.values() at run time, so each ordinal indexes in range
     * whatever the enum holds.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType = new int[AlertType.values().length];

    static {
        // Each entry is guarded on its own. A constant that is absent at run time throws
        // NoSuchFieldError, which leaves just its slot at 0 and does not abort the others.
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_FRAUD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_TRANSACTION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_REMINDER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_INSIGHTS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_IGNITE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
