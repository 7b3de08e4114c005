package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The alerts configuration: every alert offered, and the insight alerts of the planning tools.
 */
public class AlertSubscriptionsMapping implements Serializable {

    @SerializedName("mappings")
    private AlertSubscriptionMapping[] mappings;

    @SerializedName("igniteInsightsAlerts")
    private AlertSubscriptionMapping[] igniteInsightsAlerts;

    public AlertSubscriptionMapping[] getIgniteInsightsAlerts() {
        return igniteInsightsAlerts == null ? new AlertSubscriptionMapping[0] : igniteInsightsAlerts;
    }

    /** The alerts of one type, in configuration order. */
    public AlertSubscriptionMapping[] getMappingsByType(AlertType type) {
        List<AlertSubscriptionMapping> found = new ArrayList<>();
        if (mappings != null) {
            for (AlertSubscriptionMapping mapping : mappings) {
                if (mapping != null && mapping.getAlertType() == type) {
                    found.add(mapping);
                }
            }
        }
        return found.toArray(new AlertSubscriptionMapping[0]);
    }

    /** The sub-category of the insight alert with this purpose code; "" when it has none. */
    public String getSubCategoryByPurposeCode(String purposeCode) {
        for (AlertSubscriptionMapping mapping : getIgniteInsightsAlerts()) {
            if (mapping != null && purposeCode != null && purposeCode.equals(mapping.getPurposeCode())) {
                return mapping.getSubCategory() == null ? "" : mapping.getSubCategory();
            }
        }
        return "";
    }
}
