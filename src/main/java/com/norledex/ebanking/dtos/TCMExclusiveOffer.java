package com.norledex.ebanking.dtos;

import com.norledex.ebanking.models.Offer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The exclusive offers the targeted content manager (TCM) chose for the client.
 */
public class TCMExclusiveOffer implements Serializable {

    @SerializedName("offers")
    private List<Offer> offers = new ArrayList<>();

    public List<Offer> getOffers() {
        return offers == null ? new ArrayList<>() : offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }
}
