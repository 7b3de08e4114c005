package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card product of the account content: its name, the page of its benefits and its card art.
 */
public class CardProduct implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private DynamicContent cardName;

    @SerializedName("benefitsUrl")
    private DynamicContent cardBenefitsUrl;

    @SerializedName("image")
    private DynamicContent cardImage;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** The card's name, in English and French, with its accessibility wording. */
    public DynamicContent getCardName() {
        return cardName;
    }

    /** The address of the card's benefits page, in English and French. */
    public DynamicContent getCardBenefitsUrl() {
        return cardBenefitsUrl;
    }

    /**
     * The path of the card art on the content server, in the device language.
     */
    public String getCardImagePath() {
        return cardImage == null ? null : cardImage.getLocalizedValue();
    }
}
