/*
 * Builds a table, indexed by AlertType ordinal, that gives six alert types the fixed numbers 1 to
 * 6 for switch statements to branch on; any ordinal not assigned here keeps the value 0.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

/**
 * Ordinal lookup used by switch statements over AlertType values.
 */
public abstract class AlertTypeSwitchMap {
    /**
     * Sized from AlertType.values() at class load, so every ordinal has a slot; for example, if
     * ALERT_TYPE_LOW_BALANCE had ordinal 2, slot 2 would hold 5.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType = new int[AlertType.values().length];

    static {
        // Each assignment has its own try block: if a constant is absent from the AlertType
        // present at runtime, NoSuchFieldError skips only that entry, its slot stays 0, and class
        // initialization still completes.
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
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_LOW_BALANCE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_IGNITE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
