package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

/**
 * The offer a web page reads from its session storage ("offerQuery"), as JSON.
 */
public class SessionStorageOffer {

    @SerializedName("offerId")
    private String offerId;

    @SerializedName("campaignId")
    private String campaignId;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }
}
