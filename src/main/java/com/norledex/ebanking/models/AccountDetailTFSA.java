package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * The details of a tax-free savings account: when it was opened, and the contributions made to it
 * as of a date.
 */
public class AccountDetailTFSA extends AccountDetail {

    @SerializedName("openDate")
    private Date openDate;

    @SerializedName("asOfDate")
    private Date asOfDate;

    @SerializedName("contributions")
    private Contributions contributions;

    public String getFormattedOpenDate() {
        return formatDate(openDate);
    }

    public String getFormattedAsOfDate() {
        return formatDate(asOfDate);
    }

    public Contributions getContributions() {
        return contributions;
    }

    /**
     * The contributions made to the account.
     */
    public static class Contributions implements Serializable {

        /** What was contributed since the start of the year. */
        @SerializedName("yearToDate")
        private Funds yearToDate;

        public Funds getYearToDate() {
            return yearToDate;
        }
    }
}
