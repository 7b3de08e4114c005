package com.norledex.ebanking.models.googlepay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** Country names to ISO codes, for the addresses Google Pay push provisioning sends. */
public class CountryCodes implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("countryCodes")
    private Map<String, String> countryCodes = new LinkedHashMap<>();

    public Map<String, String> getCountryCodes() {
        return countryCodes != null ? countryCodes : new LinkedHashMap<>();
    }

    public void setCountryCodes(Map<String, String> countryCodes) {
        this.countryCodes = countryCodes;
    }

    /** The ISO code of the country (by name or code, ignoring case); "CA" when unknown. */
    public String getCode(String country) {
        if (country == null) {
            return "CA";
        }
        for (Map.Entry<String, String> entry : getCountryCodes().entrySet()) {
            if (entry.getKey().equalsIgnoreCase(country.trim()) || entry.getValue().equalsIgnoreCase(country.trim())) {
                return entry.getValue();
            }
        }
        return "CA";
    }
}
