package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

/**
 * State of the manage alerts activity: the alerts mapping, the client's processed subscriptions,
 * and the subscription change waiting to be sent. The activity observes the pending change and
 * sends it; the screens only ask for it here.
 */
public class ManageAlertSubscriptionsViewModel extends ViewModel {

    /** A subscription to save, and whether the screen that asked goes back once it is saved. */
    public static final class PendingUpdate {
        public final AlertSubscription alertSubscription;
        public final boolean leaveScreenOnSuccess;

        public PendingUpdate(AlertSubscription alertSubscription, boolean leaveScreenOnSuccess) {
            this.alertSubscription = alertSubscription;
            this.leaveScreenOnSuccess = leaveScreenOnSuccess;
        }
    }

    private final MutableLiveData<AlertSubscriptionsMapping> mappingData = new MutableLiveData<>();
    private final MutableLiveData<AlertSubscriptions> subscriptionsData = new MutableLiveData<>();
    private final MutableLiveData<PendingUpdate> updateData = new MutableLiveData<>();
    private boolean leaveScreenOnSuccess;

    public LiveData<AlertSubscriptionsMapping> getMappingLiveData() {
        return mappingData;
    }

    public AlertSubscriptionsMapping getMapping() {
        return mappingData.getValue();
    }

    public void setMapping(AlertSubscriptionsMapping mapping) {
        mappingData.setValue(mapping);
    }

    public LiveData<AlertSubscriptions> getManageAlertSubscriptionsLiveData() {
        return subscriptionsData;
    }

    public AlertSubscriptions getManageAlertSubscriptions() {
        AlertSubscriptions value = subscriptionsData.getValue();
        return value != null ? value : new AlertSubscriptions();
    }

    public void setManageAlertSubscriptions(AlertSubscriptions alertSubscriptions) {
        subscriptionsData.setValue(alertSubscriptions);
    }

    public LiveData<PendingUpdate> getUpdateLiveData() {
        return updateData;
    }

    /** Asks for the subscription to be saved as it now stands (status and channels included). */
    public void updateAlertSubscription(AlertSubscription alertSubscription, boolean leaveScreenOnSuccess) {
        if (alertSubscription == null) {
            return;
        }
        this.leaveScreenOnSuccess = leaveScreenOnSuccess;
        updateData.setValue(new PendingUpdate(alertSubscription, leaveScreenOnSuccess));
    }

    /** Clears the pending change once sent; returns whether its screen goes back on success. */
    public boolean consumeUpdate() {
        updateData.setValue(null);
        boolean leave = leaveScreenOnSuccess;
        leaveScreenOnSuccess = false;
        return leave;
    }
}
