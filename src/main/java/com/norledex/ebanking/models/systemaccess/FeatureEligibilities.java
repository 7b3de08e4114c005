/*
 * Holds the eligible features Gson reads from the JSON key "eligibleFeatures", plus a flag
 * recording whether they were fetched, since an empty list alone cannot tell "not loaded" from
 * "eligible for nothing".
 */
package com.norledex.ebanking.models.systemaccess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The features the client is eligible for, as the eligibility service reports them.
 */
public class FeatureEligibilities implements Serializable {

    public enum FeatureEligibility {
        DIGITAL_CLIENT_ONBOARDING
    }

    @SerializedName("eligibleFeatures")
    private List<FeatureEligibility> eligibleFeatures = new ArrayList<>();

    /**
     * Not annotated, so Gson maps it by its field name; it starts false until
     * setFeaturesDownloaded(true) is called.
     */
    private boolean featuresDownloaded;

    public boolean isFeatureEligible(FeatureEligibility feature) {
        // Returns false for a null list instead of throwing.
        return eligibleFeatures != null && eligibleFeatures.contains(feature);
    }

    public List<FeatureEligibility> getEligibleFeatures() {
        return eligibleFeatures == null ? new ArrayList<>() : eligibleFeatures;
    }

    public void setEligibleFeatures(List<FeatureEligibility> eligibleFeatures) {
        this.eligibleFeatures = eligibleFeatures;
    }

    public boolean isFeaturesDownloaded() {
        return featuresDownloaded;
    }

    public void setFeaturesDownloaded(boolean featuresDownloaded) {
        this.featuresDownloaded = featuresDownloaded;
    }
}
