/*
 * Pushes alert subscription data into the fragments of a ManageAlertSubscriptionsActivity when an
 * observed value changes. The type number given at construction decides what the incoming value
 * is: 0 means an AlertSubscriptionsMapping, and any other number means an AlertSubscriptions. A
 * null value is ignored. Each fragment is updated only when its isInitialized check passes, so
 * fragments that are not set up yet are skipped rather than fed data.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AlertSubscriptionsObserver implements Observer {
    /**
     * Selects the branch in onChanged and must match the LiveData this observer is attached to,
     * because the value is cast without a check and a mismatch ends in ClassCastException.
     */
    public final int type;
    public final ManageAlertSubscriptionsActivity manageActivity;

    public AlertSubscriptionsObserver(ManageAlertSubscriptionsActivity manageActivity, int i) {
        this.type = i;
        this.manageActivity = manageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ManageAlertSubscriptionsActivity manageActivity = this.manageActivity;
        switch (this.type) {
            case 0:
                AlertSubscriptionsMapping alertSubscriptionsMapping = (AlertSubscriptionsMapping) obj;
                if (alertSubscriptionsMapping != null) {
                    if (manageActivity.manageAlertSubscriptionsFragment.isInitialized()) {
                        manageActivity.manageAlertSubscriptionsFragment.setAlertSubscriptionsMapping(alertSubscriptionsMapping);
                    }
                }
                return;
            default:
                AlertSubscriptions alertSubscriptions = (AlertSubscriptions) obj;
                if (alertSubscriptions != null) {
                    if (manageActivity.manageAlertSubscriptionsFragment.isInitialized()) {
                        manageActivity.manageAlertSubscriptionsFragment.setAlertSubscriptions(alertSubscriptions);
                    }
                    if (manageActivity.secondaryFragment.isInitialized()) {
                        // For the ignite type, when the main fragment reports registration for
                        // micro mobile insights, rows come from the activity's stored model
                        // instead of the pushed value. Every other case filters the pushed
                        // subscriptions by the secondary fragment's type.
                        AlertSubscription[] alertsByType = manageActivity.secondaryFragment.getAlertSubscriptionType() == AlertType.ALERT_TYPE_IGNITE && manageActivity.manageAlertSubscriptionsFragment.isRegisteredForMicroMobileInsights() ? manageActivity.alertSubscriptionsModel.getManageAlertSubscriptions().getIgniteInsightsAlerts() : alertSubscriptions.getAlertsByType(manageActivity.secondaryFragment.getAlertSubscriptionType());
                        ArrayList rows = manageActivity.buildSubscriptionRows(manageActivity.secondaryFragment.getAlertSubscriptionType(), alertsByType);
                        manageActivity.secondaryFragment.setManageAlertSubscriptionRows(rows);
                    }
                    if (manageActivity.lowBalanceFragment.isInitialized()) {
                        // Low balance rows are built from the low-balance subset of the pushed
                        // subscriptions, whatever the secondary fragment is showing.
                        LinkedHashMap s = manageActivity.buildLowBalanceRows(alertSubscriptions.getAlertsByType(AlertType.ALERT_TYPE_LOW_BALANCE));
                        manageActivity.lowBalanceFragment.setManageAlertSubscriptionRows(s);
                    }
                    if (manageActivity.tertiaryFragment.isInitialized()) {
                        // The current subscription is read before anything is set, because its
                        // purpose code, product type and product category are the key used below
                        // to find its counterpart in the new data.
                        AlertSubscription alertSubscription = manageActivity.tertiaryFragment.getAlertSubscription();
                        manageActivity.tertiaryFragment.setThresholds(alertSubscriptions.getThresholds());
                        AlertSubscription[] alertsByType2 = alertSubscriptions.getAlertsByType(manageActivity.tertiaryFragment.getType());
                        // Matches that key against the pushed alerts of the tertiary fragment's
                        // type, and the result replaces the fragment's old subscription object.
                        AlertSubscription alertByPurpose = ManageAlertSubscriptionsHelper.getAlertByPurpose(alertSubscription.getPurposeCode(), alertSubscription.getProductType(), alertSubscription.getProductCategory(), alertsByType2);
                        manageActivity.tertiaryFragment.setAlertSubscription(alertByPurpose);
                    }
                }
                return;
        }
    }
}
