package com.norledex.ebanking.models.nga;

import com.norledex.ebanking.types.DeliveryChannelType;

import java.io.Serializable;

/**
 * One way a one-time verification code can be sent: the channel type, its value (phone number,
 * e-mail address or device name) in full and masked for display, and whether the client prefers
 * it.
 */
public class DeliveryChannel implements Serializable {

    private String id;
    private DeliveryChannelType type;
    private String channelValue;
    private String maskedValue;
    private boolean preferred;

    public DeliveryChannel() {
    }

    public DeliveryChannel(String id, DeliveryChannelType type, String channelValue, String maskedValue, boolean preferred) {
        this.id = id;
        this.type = type;
        this.channelValue = channelValue;
        this.maskedValue = maskedValue;
        this.preferred = preferred;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DeliveryChannelType getType() {
        return type;
    }

    public void setType(DeliveryChannelType type) {
        this.type = type;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public void setChannelValue(String channelValue) {
        this.channelValue = channelValue;
    }

    /**
     * The value as it may be shown before sign-on; the full value when the server sent no masked
     * one.
     */
    public String getMaskedValue() {
        return maskedValue != null ? maskedValue : channelValue;
    }

    public void setMaskedValue(String maskedValue) {
        this.maskedValue = maskedValue;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }
}
