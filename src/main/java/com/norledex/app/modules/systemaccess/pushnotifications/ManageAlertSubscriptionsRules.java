package com.norledex.app.modules.systemaccess.pushnotifications;

import android.util.Pair;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Rules over the alert content mapping: which purpose codes make up a category and how many of a
 * category's alerts the user has turned on.
 */
public class ManageAlertSubscriptionsRules {

    public final AlertSubscriptionsMapping mapping;

    public ManageAlertSubscriptionsRules(AlertSubscriptionsMapping mapping) {
        this.mapping = mapping;
    }

    /**
     * The purpose codes the mapping lists for the category, each once, in mapping order.
     */
    public String[] getPurposeCodesByType(AlertType type) {
        LinkedHashSet<String> codes = new LinkedHashSet<>();
        AlertSubscriptionMapping[] mappings = mapping == null ? null : mapping.getMappingsByType(type);
        if (mappings != null) {
            for (AlertSubscriptionMapping alertMapping : mappings) {
                if (alertMapping != null && alertMapping.getPurposeCode() != null) {
                    codes.add(alertMapping.getPurposeCode());
                }
            }
        }
        return codes.toArray(new String[0]);
    }

    /**
     * (turned on, all) for the category's alerts: an alert counts as on when it is selected and
     * active.
     */
    public Pair<Integer, Integer> getEnabledAlertNumbers(AlertType type, AlertSubscriptions alertSubscriptions) {
        int enabled = 0;
        int all = 0;
        if (alertSubscriptions != null) {
            for (AlertSubscription subscription : alertSubscriptions.getAlertsByType(type)) {
                all++;
                if (isEnabled(subscription)) {
                    enabled++;
                }
            }
        }
        return new Pair<>(enabled, all);
    }

    public static boolean isEnabled(AlertSubscription subscription) {
        return subscription != null && subscription.isSelected()
                && AlertSubscriptionStatus.ACTIVE_STATUS.getStatus().equalsIgnoreCase(subscription.getStatus());
    }

    /**
     * The category's alerts the user has turned on.
     */
    public ArrayList<AlertSubscription> getEnabledAlerts(AlertType type, AlertSubscriptions alertSubscriptions) {
        ArrayList<AlertSubscription> enabled = new ArrayList<>();
        if (alertSubscriptions != null) {
            for (AlertSubscription subscription : alertSubscriptions.getAlertsByType(type)) {
                if (isEnabled(subscription)) {
                    enabled.add(subscription);
                }
            }
        }
        return enabled;
    }
}
