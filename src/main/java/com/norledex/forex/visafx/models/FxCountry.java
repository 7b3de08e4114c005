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
    private CurrencyDesc currencyDesc;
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

    /** The currency's name, in English and French, as shown and as read out. */
    public CurrencyDesc getCurrencyDesc() {
        return currencyDesc != null ? currencyDesc : new CurrencyDesc();
    }

    public String getSymbol() {
        return symbol;
    }

    /** A currency's name: "en"/"fr" as shown, "enAccessibility"/"frAccessibility" as read out. */
    public static class CurrencyDesc implements Serializable {
        private String en;
        private String fr;
        private String enAccessibility;
        private String frAccessibility;

        public String getEn() {
            return en;
        }

        public String getFr() {
            return fr;
        }

        /** What accessibility services read in English; the shown name when there is none. */
        public String getEnAccessibility() {
            return enAccessibility != null ? enAccessibility : en;
        }

        /** What accessibility services read in French; the shown name when there is none. */
        public String getFrAccessibility() {
            return frAccessibility != null ? frAccessibility : fr;
        }
    }
}
