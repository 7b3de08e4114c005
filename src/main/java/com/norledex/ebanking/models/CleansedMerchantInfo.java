/*
 * Read-only Gson model of a merchant record: Gson sets each field from the JSON key named in its
 * annotation, and the class offers only getters, so values change only through deserialization.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The merchant of a card transaction as the cleansed merchant service identifies it: its name and
 * industry, address, phone number and location.
 */
public class CleansedMerchantInfo implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("merchantIndustryDescription")
    private String merchantIndustryDescription;

    /**
     * A nested object, null when the response omits it.
     */
    @SerializedName("merchantAddress")
    private MerchantAddress merchantAddress;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Kept as text, not a number, so using it as a coordinate needs parsing, which fails on a
     * malformed or empty string.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public String getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantIndustryDescription() {
        return merchantIndustryDescription;
    }

    public MerchantAddress getMerchantAddress() {
        return merchantAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
