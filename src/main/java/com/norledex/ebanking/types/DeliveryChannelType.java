package com.norledex.ebanking.types;

import com.norledex.android.mobi.banking.AppResources;

/**
 * How a one-time verification code reaches the client. The order is the order the channels are
 * offered in: a push to the registered device first, then text message, voice call and e-mail.
 * Each type carries the string resource of its title.
 */
public enum DeliveryChannelType {

    PUSH("PUSH", AppResources.string.otvc_delivery_channel_push_title),
    SMS("SMS", AppResources.string.otvc_delivery_channel_sms_title),
    VOICE("VOICE", AppResources.string.otvc_delivery_channel_voice_title),
    EMAIL("EMAIL", AppResources.string.otvc_delivery_channel_email_title);

    private final String code;
    private final int resId;

    DeliveryChannelType(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

    /**
     * The type whose code or name matches, ignoring case; null for null or an unknown channel.
     */
    public static DeliveryChannelType find(String code) {
        if (code != null) {
            for (DeliveryChannelType type : values()) {
                if (type.code.equalsIgnoreCase(code) || type.name().equalsIgnoreCase(code)) {
                    return type;
                }
            }
        }
        return null;
    }
}
