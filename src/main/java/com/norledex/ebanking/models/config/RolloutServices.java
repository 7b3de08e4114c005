/*
 * Holds the features switched on for the client and a flag telling whether that list was
 * downloaded, and callers ask isFeatureShown with a Feature value. The flag and the list are set
 * separately, so an empty list alone does not tell whether the download happened.
 */
package com.norledex.ebanking.models.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The features the rollout service switched on for this client.
 */
public class RolloutServices implements Serializable {

    public enum Feature {
        ACTIVATE_CREDIT_CARD,
        DISPUTE_VISA,
        GOOGLE_PUSH_PAY,
        GPAY_DEBIT,
        IGNITE,
        INSTALLMENT_PAYMENT,
        JEDI,
        MICRO_MOBILE_INSIGHTS,
        MMC_MENU,
        ONBOARDING_ALERT_CREDIT_CARD_POINTS_SHOPPING,
        ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION,
        PUSH_OTVC,
        REDEEM_CASH_BACK,
        REDEEM_WITH_POINTS,
        REFER_A_FRIEND,
        REPLACE_LOST_STOLEN_CARD,
        STATUS_HUB,
        STORIES,
        TRANSACTION_MERCHANT_CLEANSING;

        /**
         * The name the rollout and preferences services use for the feature.
         */
        public String getFeatureName() {
            // Returns the constant's own name, for example "STATUS_HUB" for STATUS_HUB, so
            // renaming a constant changes the name sent and matched.
            return name();
        }
    }

    @SerializedName("featuresToShow")
    private List<Feature> featuresToShow = new ArrayList<>();

    /**
     * It has no SerializedName, but since it isn't transient, Gson still reads and writes it under
     * its field name.
     */
    private boolean featuresDownloaded;

    public boolean isFeatureShown(Feature feature) {
        // A null list counts as no features, so every check then returns false.
        return featuresToShow != null && featuresToShow.contains(feature);
    }

    public List<Feature> getFeaturesToShow() {
        // On null, returns a new empty list that the object does not keep.
        return featuresToShow == null ? new ArrayList<>() : featuresToShow;
    }

    public void setFeaturesToShow(List<Feature> featuresToShow) {
        this.featuresToShow = featuresToShow;
    }

    public boolean isFeaturesDownloaded() {
        return featuresDownloaded;
    }

    public void setFeaturesDownloaded(boolean featuresDownloaded) {
        this.featuresDownloaded = featuresDownloaded;
    }
}
