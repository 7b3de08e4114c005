/*
 * Gson fills an array of rates, each with its source and destination currency codes and a rate.
 * The getters hand back empty values instead of null, so callers can compare codes and loop over
 * the rates without null checks.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The Visa exchange rates, each from a foreign currency into another (CAD for the app). */
public class FxRates implements Serializable {

    public static class FxRate implements Serializable {
        @SerializedName("sourceCurrency")
        private String sourceCurrency;
        @SerializedName("destinationCurrency")
        private String destinationCurrency;
        /**
         * The rate is a primitive, so a rate missing from the JSON reads as 0.0.
         */
        @SerializedName("rate")
        private double rate;
        /** When Visa published the rate, "yyyy-MM-dd'T'HH:mm:ssZ". */
        @SerializedName("retrievalDate")
        private String retrievalDate;

        /**
         * A missing code comes back as an empty string, so a check such as
         * getSourceCurrency().equals("USD") is false rather than throwing.
         */
        public String getSourceCurrency() {
            return sourceCurrency == null ? "" : sourceCurrency;
        }

        public String getDestinationCurrency() {
            return destinationCurrency == null ? "" : destinationCurrency;
        }

        public double getRate() {
            return rate;
        }

        public String getRetrievalDate() {
            return retrievalDate;
        }
    }

    @SerializedName("exchangeRates")
    private FxRate[] exchangeRates;

    /**
     * A missing list reads as a new empty array on each call, so a caller can loop over the result
     * at once.
     */
    public FxRate[] getExchangeRates() {
        return exchangeRates == null ? new FxRate[0] : exchangeRates;
    }

    public void setExchangeRates(FxRate[] exchangeRates) {
        this.exchangeRates = exchangeRates;
    }
}
