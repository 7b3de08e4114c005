package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A service outage announced in the app configuration: whether it is on and the message to show.
 */
public class ServiceOutage implements Serializable {

    /**
     * The outage message in both languages.
     */
    public static class AlertMessage implements Serializable {

        @SerializedName("en")
        private String englishAlertMessage;

        @SerializedName("fr")
        private String frenchAlertMessage;

        public String getEnglishAlertMessage() {
            return englishAlertMessage;
        }

        public String getFrenchAlertMessage() {
            return frenchAlertMessage;
        }
    }

    /** "on" while the outage is announced, "off" otherwise. */
    @SerializedName("flag")
    private String flag;

    @SerializedName("alertMessage")
    private AlertMessage alertMessage;

    public String getFlag() {
        return flag;
    }

    public AlertMessage getAlertMessage() {
        return alertMessage;
    }
}
