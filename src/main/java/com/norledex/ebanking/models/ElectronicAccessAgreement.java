/*
 * Gson model of the agreement's version and its English and French addresses, with one method that
 * picks an address by device language.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The electronic access agreement the client accepts: its version and where to read it.
 */
public class ElectronicAccessAgreement implements Serializable {

    @SerializedName("version")
    private String version;

    @SerializedName("url_en")
    private String englishUrl;

    @SerializedName("url_fr")
    private String frenchUrl;

    public String getVersion() {
        return version;
    }

    public String getEnglishUrl() {
        return englishUrl;
    }

    public String getFrenchUrl() {
        return frenchUrl;
    }

    public String getLocalizedUrl() {
        // French only when the default locale's language is "fr" and a French address exists;
        // otherwise English, which may itself be null.
        return "fr".equalsIgnoreCase(java.util.Locale.getDefault().getLanguage()) && frenchUrl != null ? frenchUrl : englishUrl;
    }
}
