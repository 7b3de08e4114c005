package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The four-digit code the client received by text message, sent back to be checked.
 */
public class SMSPin implements Serializable {

    @SerializedName("pin")
    private String pin;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
