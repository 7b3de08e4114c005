/*
 * Gson-filled list of remotely disabled feature codes, read in a way that tolerates a null list.
 */
package com.norledex.aem.models.featureflags;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The feature flags the content server publishes: the feature codes switched off remotely.
 */
public class FeatureFlags implements Serializable {

    @SerializedName("featuresDisabled")
    private List<String> featuresDisabled = new ArrayList<>();

    public List<String> getFeaturesDisabled() {
        // The field can be null through Gson or the setter. A new empty list is returned then, so
        // anything added to it is not kept.
        return featuresDisabled == null ? new ArrayList<>() : featuresDisabled;
    }

    public void setFeaturesDisabled(List<String> featuresDisabled) {
        this.featuresDisabled = featuresDisabled;
    }

    /**
     * Exact, case-sensitive match; returns false when the list is null.
     */
    public boolean isDisabled(String feature) {
        return featuresDisabled != null && featuresDisabled.contains(feature);
    }
}
