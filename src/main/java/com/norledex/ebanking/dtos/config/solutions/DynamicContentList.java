package com.norledex.ebanking.dtos.config.solutions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of server-managed texts in English and French.
 */
public class DynamicContentList implements Serializable {

    @SerializedName("en")
    private List<String> en;

    @SerializedName("fr")
    private List<String> fr;

    public List<String> getEn() {
        return en == null ? new ArrayList<>() : en;
    }

    public List<String> getFr() {
        return fr == null ? new ArrayList<>() : fr;
    }

    /**
     * The list in the language of the device; the English one when no French list was sent.
     */
    public List<String> getLocalizedValues() {
        if (DynamicContent.isFrench() && fr != null && !fr.isEmpty()) {
            return fr;
        }
        return getEn();
    }
}
