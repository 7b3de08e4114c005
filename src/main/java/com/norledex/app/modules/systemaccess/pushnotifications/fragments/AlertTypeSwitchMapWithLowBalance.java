/*
 * Builds, at class load, an ordinal-to-case table that also covers low balance. It maps fraud 1,
 * transaction 2, reminder 3, insights 4, low balance 5 and ignite 6. Ignite is 6 here but 5 in the
 * other two tables, so a switch must read the table whose numbers match its case labels.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

// Maps AlertType ordinals to switch case labels.
public abstract class AlertTypeSwitchMapWithLowBalance {
    /**
     * Sized from AlertType.values(), so any ordinal is in range, and unlisted types read 0.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType = new int[AlertType.values().length];

    static {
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
        // Low balance takes 5, which pushes ignite to 6 below. Inserting another entry would shift
        // the later numbers the same way.
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_LOW_BALANCE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_IGNITE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
