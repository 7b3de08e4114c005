package com.norledex.ebanking.models;

import com.norledex.ebanking.types.BiometricType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the client signs on with: the card number (or, for a saved card, its hashed value) and the
 * password, plus the device-profiling session and page ids and, for a biometric sign-on, the
 * biometric used. Sent as the JSON body of the sign-on call.
 */
public class LoginCredentials implements Serializable {

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("password")
    private String password;

    /**
     * True when the card number is the hashed value of a card saved on the device. Open as a
     * field too: the sign-on view model sets it directly.
     */
    @SerializedName("hashed")
    public boolean hashed;

    @SerializedName("biometricType")
    private BiometricType biometricType;

    @SerializedName("profilingId")
    private String profilingId;

    @SerializedName("pageId")
    private String pageId;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isHashed() {
        return hashed;
    }

    public void setHashed(boolean hashed) {
        this.hashed = hashed;
    }

    public BiometricType getBiometricType() {
        return biometricType;
    }

    public void setBiometricType(BiometricType biometricType) {
        this.biometricType = biometricType;
    }

    public String getProfilingId() {
        return profilingId;
    }

    public void setProfilingId(String profilingId) {
        this.profilingId = profilingId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
