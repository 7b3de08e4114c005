package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * How the client picks an alert's delivery channels: one channel or several, and the form control
 * that offers the choice.
 */
public enum AlertSubscriptionNotificationType {
    SINGLE_CHANNEL,
    MULTIPLE_CHANNELS,
    SingleSelectRadioButton,
    MultiSelectRadioButton
}
