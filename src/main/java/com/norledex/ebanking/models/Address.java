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

    /** A temporary address is lived at from the effective date until the end date. */
    @SerializedName("temporaryAddress")
    private boolean temporaryAddress;

    /** yyyy-MM-dd. */
    @SerializedName("effectiveDate")
    private String effectiveDate;

    /** yyyy-MM-dd; only for a temporary address. */
    @SerializedName("endDate")
    private String endDate;

    /** A ResidentialStatus code; empty when not given. */
    @SerializedName("residentialStatus")
    private String residentialStatus;

    public Address() {
    }

    /** A copy, so an edited address leaves the one it came from as it was. */
    public Address(Address other) {
        if (other != null) {
            street = other.street;
            city = other.city;
            province = other.province;
            postalCode = other.postalCode;
            temporaryAddress = other.temporaryAddress;
            effectiveDate = other.effectiveDate;
            endDate = other.endDate;
            residentialStatus = other.residentialStatus;
        }
    }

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

    public boolean isTemporaryAddress() {
        return temporaryAddress;
    }

    public void setTemporaryAddress(boolean temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getResidentialStatus() {
        return residentialStatus;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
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

    /** The whole address on one line: "Street, City, Province Postal code"; missing parts are left out. */
    public String getFullAddress() {
        StringBuilder text = new StringBuilder();
        append(text, street, "");
        append(text, city, ", ");
        append(text, province, ", ");
        append(text, postalCode, " ");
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
