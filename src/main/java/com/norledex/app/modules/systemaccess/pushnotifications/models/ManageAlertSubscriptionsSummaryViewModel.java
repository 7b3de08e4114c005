/*
 * Holds the alerts summary's data in LiveData so the screen can observe it. The mapping and the
 * subscriptions are set separately, and the micro mobile insights registration flag starts at
 * false. The two feature checks are not stored here: each call reads them from the current banking
 * rules' drawer item rules.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

/**
 * What the alerts summary shows: the user's subscriptions, the content mapping that names and
 * groups them, and whether the user has registered for micro mobile insights.
 */
public class ManageAlertSubscriptionsSummaryViewModel extends ManageAlertSusbcriptionsBaseViewModel {

    /**
     * Neither LiveData below has an initial value, so the getters return null until a setter runs,
     * and observers are not called before then.
     */
    private final MutableLiveData<AlertSubscriptionsMapping> alertSubscriptionsMappingLiveData = new MutableLiveData<>();
    private final MutableLiveData<AlertSubscriptions> alertSubscriptionsLiveData = new MutableLiveData<>();
    /**
     * Starts at false, so observers get false at once and the user counts as unregistered until a
     * setter says otherwise.
     */
    private final MutableLiveData<Boolean> registeredForMicroMobileInsightsLiveData = new MutableLiveData<>(false);

    public LiveData<AlertSubscriptionsMapping> getAlertSubscriptionsMappingLiveData() {
        return alertSubscriptionsMappingLiveData;
    }

    public AlertSubscriptionsMapping getAlertSubscriptionsMapping() {
        return alertSubscriptionsMappingLiveData.getValue();
    }

    public void setAlertSubscriptionsMapping(AlertSubscriptionsMapping mapping) {
        alertSubscriptionsMappingLiveData.setValue(mapping);
    }

    public LiveData<AlertSubscriptions> getAlertSubscriptionsLiveData() {
        return alertSubscriptionsLiveData;
    }

    public AlertSubscriptions getAlertSubscriptions() {
        return alertSubscriptionsLiveData.getValue();
    }

    /**
     * LiveData.setValue must run on the main thread and throws elsewhere; the same holds for every
     * setter here.
     */
    public void setAlertSubscriptions(AlertSubscriptions alertSubscriptions) {
        alertSubscriptionsLiveData.setValue(alertSubscriptions);
    }

    public LiveData<Boolean> getRegisteredForMicroMobileInsightsLiveData() {
        return registeredForMicroMobileInsightsLiveData;
    }

    /**
     * Compares against Boolean.TRUE instead of unboxing, so a missing value reads as false rather
     * than throwing.
     */
    public boolean isRegisteredForMicroMobileInsights() {
        return Boolean.TRUE.equals(registeredForMicroMobileInsightsLiveData.getValue());
    }

    /**
     * The primitive argument is boxed, so this setter never stores null.
     */
    public void setRegisteredForMicroMobileInsights(boolean registered) {
        registeredForMicroMobileInsightsLiveData.setValue(registered);
    }

    /**
     * Not cached: a change in the rules shows on the next call.
     */
    public boolean hasMicroMobileInsightsFeature() {
        return BANKING.getRules().getDrawerItemRules().hasMicroMobileInsightsFeature();
    }

    public boolean hasIgniteFeature() {
        return BANKING.getRules().getDrawerItemRules().hasIgniteFeature();
    }
}
