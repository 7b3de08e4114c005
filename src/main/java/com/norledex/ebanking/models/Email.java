/*
 * Wraps one address under the JSON key "value"; the empty constructor leaves it null, and
 * getEmailAddress returns the same field as getValue.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An email address of the client's profile.
 */
public class Email implements Serializable {

    @SerializedName("value")
    private String value;

    public Email() {
    }

    public Email(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEmailAddress() {
        return value;
    }
}
