package com.norledex.ebanking.models.interfaces;

import androidx.annotation.StringRes;

import com.pcfinancial.mobile.R;

/**
 * How an e-Transfer contact is told of a transfer: by email, by text message, or both. The string
 * resource is the name shown for it, and also the value the choice is kept as on the pages.
 */
public enum NotificationPreference {
    EMAIL(R.string.rallaren_notification_preference_email),
    SMS(R.string.rallaren_notification_preference_sms),
    EMAIL_AND_SMS(R.string.rallaren_notification_preference_email_and_sms);

    @StringRes
    private final int stringResourceId;

    NotificationPreference(@StringRes int stringResourceId) {
        this.stringResourceId = stringResourceId;
    }

    @StringRes
    public int getStringResourceId() {
        return stringResourceId;
    }

    /** The preference shown as [stringResourceId], or null for another string. */
    public static NotificationPreference get(@StringRes int stringResourceId) {
        for (NotificationPreference preference : values()) {
            if (preference.stringResourceId == stringResourceId) {
                return preference;
            }
        }
        return null;
    }
}
