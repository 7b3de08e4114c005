/*
 * A read-only address with no setters, filled by Gson. Each getter returns its field as sent, or
 * null when the JSON leaves it out.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a merchant is, as the cleansed merchant service sends it; the country code is the ISO
 * three-letter code ("CAN", "USA").
 */
public class MerchantAddress implements Serializable {

    @SerializedName("streetAddressLine1")
    private String streetAddressLine1;

    /**
     * The second street line is its own field, so code that joins the lines must allow for either
     * one being null.
     */
    @SerializedName("streetAddressLine2")
    private String streetAddressLine2;

    @SerializedName("city")
    private String city;

    @SerializedName("provinceCode")
    private String provinceCode;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * countryName is the display text, while the code fields suit matching.
     */
    @SerializedName("countryName")
    private String countryName;

    public String getStreetAddressLine1() {
        return streetAddressLine1;
    }

    public String getStreetAddressLine2() {
        return streetAddressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
