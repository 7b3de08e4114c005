package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;

/**
 * The working copy of the alert being activated: the user's changes (on/off, channels, input
 * value, spend categories) are made on it and it is what gets sent when the user is done.
 */
public class ManageAlertSubscriptionsActivationProgressViewModel extends ManageAlertSusbcriptionsBaseViewModel {

    private final MutableLiveData<AlertSubscription> alertSubscriptionLiveData = new MutableLiveData<>();

    public AlertSubscription getAlertSubscription() {
        return alertSubscriptionLiveData.getValue();
    }

    public void setAlertSubscription(AlertSubscription alertSubscription) {
        alertSubscriptionLiveData.setValue(alertSubscription);
    }

    public LiveData<AlertSubscription> getAlertSubscriptionLiveData() {
        return alertSubscriptionLiveData;
    }
}
