package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * The channels an alert can be delivered through, by the code the alerts service uses:
 * email, text message, push notification, the business and home phones, and the in-app inbox.
 * UNKNOWN_TYPE stands for any code the app does not know.
 */
enum class AlertContactType(val code: String) {
    @SerializedName("EMAIL")
    EMAIL_TYPE("EMAIL"),

    @SerializedName("SMS")
    SMS_TYPE("SMS"),

    @SerializedName("PUSH")
    PUSH_TYPE("PUSH"),

    @SerializedName("BUSINESS")
    BUSINESS_TYPE("BUSINESS"),

    @SerializedName("HOME")
    HOME_TYPE("HOME"),

    @SerializedName("INBOX")
    INBOX_TYPE("INBOX"),

    @SerializedName("UNKNOWN")
    UNKNOWN_TYPE("UNKNOWN");

    companion object {
        /** The channel of the code given, ignoring case; UNKNOWN_TYPE for null or unknown codes. */
        @JvmStatic
        fun fromCode(code: String?): AlertContactType =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN_TYPE
    }
}
