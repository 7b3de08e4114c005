package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One alert the client can subscribe to: what it is about (its purpose code and alert type), the
 * account and product it concerns, whether it is chosen and active, and the channels it goes
 * through.
 */
public class AlertSubscription implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("purposeCode")
    private String purposeCode;

    /** An AlertType code ("FRAUD", "LOW_BALANCE"...). */
    @SerializedName("alertType")
    private String alertType;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("productType")
    private AlertSubscriptionProductType productType;

    @SerializedName("productCategory")
    private AlertSubscriptionProductCategory productCategory;

    /** An AlertSubscriptionStatus status. */
    @SerializedName("status")
    private String status;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("deliveryChannels")
    private List<AlertSubscriptionDeliveryChannel> deliveryChannels;

    /** The amount the client set for the alert (a low balance or a spending threshold), if it takes one. */
    @SerializedName("inputField")
    private InputField inputField;

    /** The spending categories the client chose for a spending alert, if it takes any. */
    @SerializedName("selectedSpendCategories")
    private AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories;

    /** Set on the client only: the alert was opened from a customized-alert deeplink. */
    private transient boolean customizedAlertDeeplink;

    public AlertSubscription() {
    }

    /** A copy of other with its own delivery channel list, so changing one does not change the other. */
    public AlertSubscription(AlertSubscription other) {
        this.id = other.id;
        this.purposeCode = other.purposeCode;
        this.alertType = other.alertType;
        this.accountId = other.accountId;
        this.productType = other.productType;
        this.productCategory = other.productCategory;
        this.status = other.status;
        this.selected = other.selected;
        this.deliveryChannels = other.deliveryChannels == null ? null : new java.util.ArrayList<>(other.deliveryChannels);
        this.inputField = other.inputField;
        this.selectedSpendCategories = other.selectedSpendCategories == null ? null : other.selectedSpendCategories.clone();
        this.customizedAlertDeeplink = other.customizedAlertDeeplink;
    }

    public String getId() {
        return id;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public AlertType getAlertType() {
        return AlertType.fromValue(alertType);
    }

    public String getAccountId() {
        return accountId;
    }

    public AlertSubscriptionProductType getProductType() {
        return productType;
    }

    public AlertSubscriptionProductCategory getProductCategory() {
        return productCategory;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AlertSubscriptionSelectedSpendCategory[] getSelectedSpendCategories() {
        return selectedSpendCategories;
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        this.selectedSpendCategories = selectedSpendCategories;
    }

    public InputField getInputField() {
        return inputField;
    }

    public boolean isCustomizedAlertDeeplink() {
        return customizedAlertDeeplink;
    }

    public void setCustomizedAlertDeeplink(boolean customizedAlertDeeplink) {
        this.customizedAlertDeeplink = customizedAlertDeeplink;
    }

    /** The channel of this kind, or null when the alert can't go through it. */
    public AlertSubscriptionDeliveryChannel getDeliveryChannelByType(AlertContactType type) {
        if (deliveryChannels != null) {
            for (AlertSubscriptionDeliveryChannel channel : deliveryChannels) {
                if (channel != null && channel.getType() == type) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * The value an alert is set with, such as the balance under which a low balance alert goes out.
     */
    public static class InputField implements Serializable {

        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private BigDecimal value;

        public String getName() {
            return name;
        }

        public BigDecimal getValue() {
            return value;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }
}
