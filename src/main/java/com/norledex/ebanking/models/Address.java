package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A postal address of the client: street, city, province and postal code.
 */
public class Address implements Serializable {

    @SerializedName("street")
    private String street;

    @SerializedName("city")
    private String city;

    @SerializedName("province")
    private String province;

    @SerializedName("postalCode")
    private String postalCode;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * The address on two lines: the street, then "City, Province Postal code"; missing parts are
     * left out.
     */
    public String getFormattedAddress() {
        StringBuilder line = new StringBuilder();
        append(line, city, "");
        append(line, province, ", ");
        append(line, postalCode, " ");
        StringBuilder text = new StringBuilder();
        append(text, street, "");
        append(text, line.toString(), "\n");
        return text.toString();
    }

    private static void append(StringBuilder text, String part, String separator) {
        if (part == null || part.trim().isEmpty()) {
            return;
        }
        if (text.length() > 0) {
            text.append(separator);
        }
        text.append(part.trim());
    }
}
