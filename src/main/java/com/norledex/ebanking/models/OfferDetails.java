package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The points offer on a purchase: how it saves (see TypeOfSavings), the discount in percent, the
 * points the purchase costs after the discount, and the points rebated at the end of the day.
 */
public class OfferDetails implements Serializable {

    @SerializedName("typeOfSavings")
    private TypeOfSavings typeofSavings;

    @SerializedName("discountPercentage")
    private String discountPercentage;

    @SerializedName("discountedPoints")
    private long discountedPoints;

    @SerializedName("eodRebatePoints")
    private long eodRebatePoints;

    public TypeOfSavings getTypeofSavings() {
        return typeofSavings;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public long getDiscountedPoints() {
        return discountedPoints;
    }

    public long getEODRebatePoints() {
        return eodRebatePoints;
    }
}
