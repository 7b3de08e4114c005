/*
 * Holds one profile phone number as Gson maps it, keeping the raw number, an optional extension
 * and a server-formatted version side by side.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A phone number of the client's profile.
 */
public class Phone implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * The Java names differ from the JSON keys "number" and "formattedNumber"; only the keys must
     * match the server.
     */
    @SerializedName("number")
    private String phoneNumber;

    @SerializedName("extension")
    private String extension;

    @SerializedName("formattedNumber")
    private String formattedPhoneNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public void setFormattedPhoneNumber(String formattedPhoneNumber) {
        this.formattedPhoneNumber = formattedPhoneNumber;
    }

    /**
     * The number with its extension, if any, as "number x extension"; the number alone otherwise.
     */
    public String getFullNumber() {
        // Builds from the raw number, not the formatted one. No number gives null even with an
        // extension, and number "5550100" with extension "22" gives "5550100 x22".
        if (phoneNumber == null) {
            return null;
        }
        if (extension == null || extension.isEmpty()) {
            return phoneNumber;
        }
        return phoneNumber + " x" + extension;
    }
}
