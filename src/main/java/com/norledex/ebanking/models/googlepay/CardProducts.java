/*
 * Wraps the catalogue list under the "cardProducts" key. The getter returns a new empty list when
 * the field is null, for example after setCardProducts(null), so callers can loop over it without
 * a null check.
 */
package com.norledex.ebanking.models.googlepay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The Google Pay card catalogue. */
public class CardProducts implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("cardProducts")
    private List<CardProduct> cardProducts = new ArrayList<>();

    public List<CardProduct> getCardProducts() {
        return cardProducts != null ? cardProducts : new ArrayList<>();
    }

    public void setCardProducts(List<CardProduct> cardProducts) {
        this.cardProducts = cardProducts;
    }
}
