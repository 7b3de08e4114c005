/*
 * Builds, once when the class loads, a table that turns an AlertType ordinal into a fixed case
 * number so a switch can branch on an int. The numbers are fraud 1, transaction 2, reminder 3,
 * insights 4 and ignite 5. Any enum constant not listed keeps the default 0, which matches none of
 * these cases.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

// Maps AlertType ordinals to switch case labels.
public abstract class AlertTypeSwitchMap {
    /**
     * The table is sized to the enum's length at run time, so every ordinal is a valid index. For
     * example, a constant added later reads back 0.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType = new int[AlertType.values().length];

    static {
        // Each store has its own try so that, if a named constant is missing from the AlertType
        // loaded at run time, the NoSuchFieldError skips only that entry and the rest still fill
        // in.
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
