/*
 * Gson fills count from the JSON key "count"; it stays zero when that key is absent or the
 * no-argument constructor is used.
 */
package com.norledex.ebanking.models.offers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How many exclusive offers the signed-on client has.
 */
public class ExclusiveOffer implements Serializable {

    @SerializedName("count")
    private int count;

    public ExclusiveOffer() {
    }

    public ExclusiveOffer(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
