package com.norledex.ebanking.models.googlepay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One card product of the Google Pay card catalogue: its type ("CREDIT", "DEBIT"), the sub
 * types it covers (comma separated), its name in English and French, and its card images by
 * disclosure group and language.
 */
public class CardProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("cardType")
    private String cardType;
    @SerializedName("cardSubType")
    private String cardSubType;
    @SerializedName("productNameEn")
    private String productNameEn;
    @SerializedName("productNameFr")
    private String productNameFr;
    /** Image paths: disclosure group to {"en": path, "fr": path}; group "default" for any other. */
    @SerializedName("images")
    private Map<String, Map<String, String>> images = new HashMap<>();

    private static boolean french() {
        return "fr".equals(Locale.getDefault().getLanguage());
    }

    public String getCardType() {
        return cardType != null ? cardType : "";
    }

    public String getCardSubType() {
        return cardSubType != null ? cardSubType : "";
    }

    public String getLocalizedProductName() {
        String name = french() && productNameFr != null ? productNameFr : productNameEn;
        return name != null ? name : "";
    }

    /** The image path for the disclosure group, in the device language; null when there is none. */
    public String getLocalizedImagePath(String disclosureGroup) {
        if (images == null) {
            return null;
        }
        Map<String, String> byLanguage = disclosureGroup != null ? images.get(disclosureGroup) : null;
        if (byLanguage == null) {
            byLanguage = images.get("default");
        }
        if (byLanguage == null) {
            return null;
        }
        String path = byLanguage.get(french() ? "fr" : "en");
        return path != null ? path : byLanguage.get("en");
    }
}
