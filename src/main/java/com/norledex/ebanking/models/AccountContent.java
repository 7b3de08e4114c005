/*
 * Gson fills three maps by their JSON keys. Each lookup returns null for a null key, a null map or
 * an absent key instead of throwing. Setters copy the given map into a new HashMap, so later
 * changes to the caller's map do not reach this object, and they turn null into an empty map. The
 * name-map getters return the stored map itself, or a fresh empty one when it is null.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Server-managed names: product names by product code, card products by key, and the names of
 * feature highlights.
 */
public class AccountContent implements Serializable {

    @SerializedName("accountNames")
    private Map<String, DynamicContent> accountNames = new HashMap<>();

    @SerializedName("cardProducts")
    private Map<String, CardProduct> cardProducts = new HashMap<>();

    @SerializedName("featureHighlights")
    private Map<String, DynamicContent> featureHighlightNames = new HashMap<>();

    /**
     * The name of a product code such as "chequing.smart", or null when the content has none.
     */
    public DynamicContent getAccountNameForCode(String code) {
        // Both checks come first because calling get on a null map would throw.
        if (code == null || accountNames == null) {
            return null;
        }
        return accountNames.get(code);
    }

    public Map<String, DynamicContent> getAccountNames() {
        return accountNames == null ? new HashMap<>() : accountNames;
    }

    public void setAccountNames(Map<String, DynamicContent> accountNames) {
        this.accountNames = accountNames == null ? new HashMap<>() : new HashMap<>(accountNames);
    }

    /**
     * Keyed by the product key name that AccountDetailCredit carries in productKeyName.
     */
    public CardProduct getCardProductDetails(String productKeyName) {
        if (productKeyName == null || cardProducts == null) {
            return null;
        }
        return cardProducts.get(productKeyName);
    }

    public void setCardProducts(Map<String, CardProduct> cardProducts) {
        this.cardProducts = cardProducts == null ? new HashMap<>() : new HashMap<>(cardProducts);
    }

    public DynamicContent getFeatureHighlightName(String key) {
        if (key == null || featureHighlightNames == null) {
            return null;
        }
        return featureHighlightNames.get(key);
    }

    public Map<String, DynamicContent> getFeatureHighlightNames() {
        // A fresh empty map handed out here is not stored, so anything added to it is lost.
        return featureHighlightNames == null ? new HashMap<>() : featureHighlightNames;
    }

    public void setFeatureHighlightNames(Map<String, DynamicContent> names) {
        this.featureHighlightNames = names == null ? new HashMap<>() : new HashMap<>(names);
    }
}
