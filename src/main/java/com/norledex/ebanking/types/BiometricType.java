package com.norledex.ebanking.types;

import com.google.gson.annotations.SerializedName;

/**
 * The biometric a sign-on was unlocked with, sent with the credentials so the service knows the
 * password came from the device's biometric store.
 */
public enum BiometricType {
    @SerializedName("TOUCH_ID")
    TOUCH_ID
}
