package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's alert subscriptions as the alerts service sends them, with the spending categories
 * and starting amounts of the spending alerts.
 */
public class AlertSubscriptions implements Serializable {

    @SerializedName("subscriptions")
    private List<AlertSubscription> subscriptions;

    @SerializedName("thresholds")
    private AlertSubscriptionSpendCategoryAndThreshold thresholds;

    public AlertSubscriptions() {
    }

    /** Subscriptions put together on the device (see AlertSubscriptionsLocalRequestHelper). */
    public AlertSubscriptions(List<AlertSubscription> subscriptions, AlertSubscriptionSpendCategoryAndThreshold thresholds) {
        this.subscriptions = subscriptions;
        this.thresholds = thresholds;
    }

    public List<AlertSubscription> getSubscriptions() {
        return subscriptions == null ? new ArrayList<>() : subscriptions;
    }

    /** The subscriptions of one alert type, in the order they came. */
    public AlertSubscription[] getAlertsByType(AlertType type) {
        ArrayList<AlertSubscription> alerts = new ArrayList<>();
        for (AlertSubscription subscription : getSubscriptions()) {
            if (subscription.getAlertType() == type) {
                alerts.add(subscription);
            }
        }
        return alerts.toArray(new AlertSubscription[0]);
    }

    /** The low-balance alerts, which the reminders list shows apart from the other reminders. */
    public AlertSubscription[] getLowBalanceAlerts() {
        return getAlertsByType(AlertType.ALERT_TYPE_LOW_BALANCE);
    }

    public AlertSubscriptionSpendCategoryAndThreshold getThresholds() {
        return thresholds;
    }

    /** The subscriptions of the planning tools' insight alerts, as an array (empty when there are none). */
    public AlertSubscription[] getIgniteInsightsAlerts() {
        return getAlertsByType(AlertType.ALERT_TYPE_IGNITE);
    }

    /** The subscriptions of insight alerts, as an array (empty when there are none). */
    public AlertSubscription[] getInsightAlerts() {
        return getAlertsByType(AlertType.ALERT_TYPE_INSIGHTS);
    }
}
