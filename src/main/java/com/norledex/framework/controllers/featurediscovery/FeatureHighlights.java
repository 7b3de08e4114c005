/*
 * Gson-mapped container for a page name and its FeatureHighlight entries, filled from the JSON
 * keys page and features; the getters return the fields unchanged.
 */
package com.norledex.framework.controllers.featurediscovery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeatureHighlights implements Serializable {

    @SerializedName("page")
    private String page;

    @SerializedName("features")
    private List<FeatureHighlight> features;

    public List<FeatureHighlight> getFeatureHighlights(){
        return features;
    }

    public String getPage() {
        return page;
    }
}
