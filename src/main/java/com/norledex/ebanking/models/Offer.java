/*
 * Carries a targeted offer as Gson maps it from JSON: ids, segment, location and two content
 * addresses. Each is a string read and written through a plain getter and setter pair with no
 * checks.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A targeted offer: its id and campaign, the segment it was made for, where it was shown and the
 * addresses of its content.
 */
public class Offer implements Serializable {

    /**
     * Each key equals its field name. The annotations keep the keys fixed even if a field is
     * renamed.
     */
    @SerializedName("offerId")
    private String offerId;

    /**
     * offerId and campaignId use the same keys as in SessionStorageOffer, so JSON of either class
     * fills these two fields when read as the other.
     */
    @SerializedName("campaignId")
    private String campaignId;

    @SerializedName("segmentId")
    private String segmentId;

    @SerializedName("location")
    private String location;

    @SerializedName("contentUrl")
    private String contentUrl;

    @SerializedName("exclusiveOfferUrl")
    private String exclusiveOfferUrl;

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

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getExclusiveOfferUrl() {
        return exclusiveOfferUrl;
    }

    public void setExclusiveOfferUrl(String exclusiveOfferUrl) {
        this.exclusiveOfferUrl = exclusiveOfferUrl;
    }
}
