/*
 * Holds the parts of a mailing address. Every field starts null and each setter takes any value
 * without checking its format.
 */
package com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard;

import java.io.Serializable;

/** The mailing address a replacement card would be sent to. */
public class ReplacementEvaluationAddress implements Serializable {

    /**
     * A fixed version lets earlier serialized copies still be read after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private String street;
    private String city;
    /**
     * Province and postal code are free text, and nothing here checks them against the country.
     */
    private String province;
    private String postalCode;
    private String country;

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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
