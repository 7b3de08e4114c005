package com.norledex.forex.visafx.models;

import java.io.Serializable;

/**
 * One country of the converter: its ISO country code, the continent it lies on (which picks the
 * sign-on image), and its currency (ISO code, description and symbol).
 */
public class FxCountry implements Serializable {

    private String countryCode;
    private String countryName;
    private String continent;
    private String currencyCode;
    private String currencyDesc;
    private String symbol;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getContinent() {
        return continent;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyDesc() {
        return currencyDesc;
    }

    public String getSymbol() {
        return symbol;
    }
}
