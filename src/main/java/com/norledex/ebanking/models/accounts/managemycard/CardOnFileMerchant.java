package com.norledex.ebanking.models.accounts.managemycard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A merchant that keeps the client's card on file, with how to reach it to update the card.
 */
public class CardOnFileMerchant implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("url")
    private String url;

    @SerializedName("lastTransactionDate")
    private Date lastTransactionDate;

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUrl() {
        return url;
    }

    /** When the merchant last charged the card on file; null when unknown. */
    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }
}
