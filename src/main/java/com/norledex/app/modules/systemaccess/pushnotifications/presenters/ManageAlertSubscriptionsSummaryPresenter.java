/*
 * Observable state for the alerts summary screen: the mapping, the subscriptions, the insights
 * registration flag and two feature flags fixed at construction. Each setter calls notifyChange,
 * so every bound property is read again. getSubtitle computes its counts fresh on each call
 * through a ManageAlertSubscriptionsRules built from the current mapping. The insights and ignite
 * visibility rests only on the final feature flags, so it stays the same for the presenter's whole
 * life.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

/**
 * The alerts summary: one row per alert category saying how many of its alerts are on. The
 * insights row shows for micro mobile insights without ignite, the ignite row with ignite.
 */
public class ManageAlertSubscriptionsSummaryPresenter extends BaseObservable {

    public AlertSubscriptionsMapping alertSubscriptionsMapping;
    public AlertSubscriptions alertSubscriptions;
    public boolean registeredForMicroMobileInsights;
    public final boolean hasMicroMobileInsightsFeature;
    public final boolean hasIgniteFeature;

    public ManageAlertSubscriptionsSummaryPresenter(AlertSubscriptionsMapping alertSubscriptionsMapping,
            AlertSubscriptions alertSubscriptions, boolean registeredForMicroMobileInsights,
            boolean hasMicroMobileInsightsFeature, boolean hasIgniteFeature) {
        this.alertSubscriptionsMapping = alertSubscriptionsMapping;
        this.alertSubscriptions = alertSubscriptions;
        this.registeredForMicroMobileInsights = registeredForMicroMobileInsights;
        this.hasMicroMobileInsightsFeature = hasMicroMobileInsightsFeature;
        this.hasIgniteFeature = hasIgniteFeature;
    }

    public void setAlertSubscriptionsMapping(AlertSubscriptionsMapping alertSubscriptionsMapping) {
        this.alertSubscriptionsMapping = alertSubscriptionsMapping;
        notifyChange();
    }

    public void setAlertSubscriptions(AlertSubscriptions alertSubscriptions) {
        this.alertSubscriptions = alertSubscriptions;
        notifyChange();
    }

    /**
     * Taking a Boolean lets a null be passed; Boolean.TRUE.equals turns both null and FALSE into
     * false without unboxing.
     */
    public void setRegisteredForMicroMobileInsights(Boolean registered) {
        this.registeredForMicroMobileInsights = Boolean.TRUE.equals(registered);
        notifyChange();
    }

    @Bindable
    public boolean isInsightsVisible() {
        // Cases: insights on with ignite off shows insights; both on shows only ignite; insights
        // off shows neither here. So the insights row and the ignite row never show together.
        return hasMicroMobileInsightsFeature && !hasIgniteFeature;
    }

    @Bindable
    public boolean isIgniteVisible() {
        return hasIgniteFeature;
    }

    /**
     * "n of m on" for the category; empty until the subscriptions are known.
     */
    public String getSubtitle(Context context, AlertType type) {
        // No rules object is built until subscriptions are known.
        if (alertSubscriptions == null) {
            return "";
        }
        // A new rules object is built on each call from the current mapping, so a mapping set
        // through setAlertSubscriptionsMapping counts from the next call. first is placed in the
        // string as the count of enabled alerts and second as the total, so (2, 5) fills the count
        // string with 2 and 5.
        android.util.Pair<Integer, Integer> numbers =
                new ManageAlertSubscriptionsRules(alertSubscriptionsMapping).getEnabledAlertNumbers(type, alertSubscriptions);
        // A total of zero gives the none-available text whatever first holds; for example, (0, 0)
        // never reaches the count string.
        if (numbers.second == 0) {
            return context.getString(R.string.manage_alert_subscriptions_summary_none_available);
        }
        return context.getString(R.string.manage_alert_subscriptions_summary_count, numbers.first, numbers.second);
    }
}
