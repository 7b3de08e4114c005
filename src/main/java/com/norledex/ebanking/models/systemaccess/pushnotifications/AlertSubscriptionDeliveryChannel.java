package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One way an alert can be delivered, and whether the client chose it.
 */
public class AlertSubscriptionDeliveryChannel implements Serializable {

    @SerializedName("type")
    private AlertContactType type;

    @SerializedName("selected")
    private boolean selected;

    public AlertContactType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
