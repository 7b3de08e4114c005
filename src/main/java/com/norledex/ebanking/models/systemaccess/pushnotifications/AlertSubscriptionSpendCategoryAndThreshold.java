package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The spending categories and starting amounts of the client's spending alerts, by purpose code.
 */
public class AlertSubscriptionSpendCategoryAndThreshold implements Serializable {

    @SerializedName("categories")
    private List<AlertSubscriptionSpendCategory> categories;

    @SerializedName("thresholds")
    private List<AlertSubscriptionSpendThreshold> thresholds;

    /** The categories of the alert with this purpose code; null when it has none. */
    public AlertSubscriptionSpendCategory getAlertCategoriesByPurposeCode(String purposeCode) {
        if (categories != null && purposeCode != null) {
            for (AlertSubscriptionSpendCategory category : categories) {
                if (purposeCode.equalsIgnoreCase(category.getPurposeCode())) {
                    return category;
                }
            }
        }
        return null;
    }

    /** The starting amount of the alert with this purpose code; null when it has none. */
    public AlertSubscriptionSpendThreshold getAlertCategoryThresholdByPurposeCode(String purposeCode) {
        if (thresholds != null && purposeCode != null) {
            for (AlertSubscriptionSpendThreshold threshold : thresholds) {
                if (purposeCode.equalsIgnoreCase(threshold.getPurposeCode())) {
                    return threshold;
                }
            }
        }
        return null;
    }
}
