package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How one alert is offered, as the alerts configuration describes it: its purpose code and alert
 * type, what it is set for (its level, product category and types), the channels it supports, and
 * for insight alerts the sub-category it is listed under.
 */
public class AlertSubscriptionMapping implements Serializable {

    @SerializedName("purposeCode")
    private String purposeCode;

    /** An AlertType code. */
    @SerializedName("alertType")
    private String alertType;

    @SerializedName("alertLevel")
    private AlertSubscriptionLevel alertLevel;

    @SerializedName("productCategory")
    private AlertSubscriptionProductCategory productCategory;

    @SerializedName("productTypes")
    private AlertSubscriptionProductType[] productTypes;

    @SerializedName("supportedChannels")
    private SupportedChannel[] supportedChannels;

    @SerializedName("subCategory")
    private String subCategory;

    /** The texts the alert is shown with. */
    @SerializedName("content")
    private Content content;

    public String getPurposeCode() {
        return purposeCode;
    }

    public AlertType getAlertType() {
        return AlertType.fromValue(alertType);
    }

    public AlertSubscriptionLevel getAlertLevel() {
        return alertLevel;
    }

    public AlertSubscriptionProductCategory getProductCategory() {
        return productCategory;
    }

    public AlertSubscriptionProductType[] getProductTypes() {
        return productTypes;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public Content getContent() {
        return content;
    }

    public boolean containsProductType(AlertSubscriptionProductType productType) {
        if (productTypes != null) {
            for (AlertSubscriptionProductType type : productTypes) {
                if (type == productType) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The supported channel of this kind, or null when the alert can't go through it. */
    public SupportedChannel findSupportedChannel(AlertContactType type) {
        if (supportedChannels != null) {
            for (SupportedChannel channel : supportedChannels) {
                if (channel != null && channel.getName() == type) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * A channel an alert can go through, and whether the client may change it.
     */
    public static class SupportedChannel implements Serializable {

        @SerializedName("name")
        private AlertContactType name;

        @SerializedName("editable")
        private boolean editable;

        public AlertContactType getName() {
            return name;
        }

        public boolean isEditable() {
            return editable;
        }
    }

    /**
     * The texts of an alert in the configuration: the title it is listed under in the glossary.
     */
    public static class Content implements Serializable {

        @SerializedName("glossaryTitle")
        private LocalizedText glossaryTitle;

        public LocalizedText getGlossaryTitle() {
            return glossaryTitle;
        }
    }

    /**
     * A text given in English and in French.
     */
    public static class LocalizedText implements Serializable {

        @SerializedName("en")
        private String en;

        @SerializedName("fr")
        private String fr;

        public String getEn() {
            return en;
        }

        public String getFr() {
            return fr;
        }
    }
}
