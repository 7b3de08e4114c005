package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.Map;

/**
 * The alert being activated as it stands on the server: its subscription, type and content
 * mapping, the signed-on user whose contact details decide the delivery channels, and the
 * threshold values the screen offers. Edits go to ManageAlertSubscriptionsActivationProgressViewModel.
 */
public class ManageAlertSubscriptionsActivationViewModel extends ManageAlertSusbcriptionsBaseViewModel {

    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();
    private AlertSubscription alertSubscription;
    private AlertType type;
    private AlertSubscriptionMapping alertSubscriptionMapping;
    private Map<String, String> thresholds;
    private AlertSubscriptionSpendCategoryAndThreshold spendCategoryAndThresholds;

    public AlertSubscription getAlertSubscription() {
        return alertSubscription;
    }

    public void setAlertSubscription(AlertSubscription alertSubscription) {
        this.alertSubscription = alertSubscription;
    }

    public AlertType getType() {
        return type;
    }

    public void setType(AlertType type) {
        this.type = type;
    }

    public AlertSubscriptionMapping getAlertSubscriptionMapping() {
        return alertSubscriptionMapping;
    }

    public void setAlertSubscriptionMapping(AlertSubscriptionMapping alertSubscriptionMapping) {
        this.alertSubscriptionMapping = alertSubscriptionMapping;
    }

    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public User getUser() {
        return userLiveData.getValue();
    }

    /**
     * Observers (the contact-channel rows) are told of the new user.
     */
    public void setUser(User user) {
        userLiveData.setValue(user);
    }

    /**
     * The threshold values offered for the alert's input field, keyed by value with their labels.
     */
    public Map<String, String> getThresholds() {
        return thresholds;
    }

    public void setThresholds(Map<String, String> thresholds) {
        this.thresholds = thresholds;
    }

    /**
     * The spend categories and thresholds of the latest subscriptions fetch.
     */
    public void setThresholds(AlertSubscriptionSpendCategoryAndThreshold spendCategoryAndThresholds) {
        this.spendCategoryAndThresholds = spendCategoryAndThresholds;
    }

    public AlertSubscriptionSpendCategoryAndThreshold getSpendCategoryAndThresholds() {
        return spendCategoryAndThresholds;
    }

    /**
     * The alert's English glossary title (it may hold HTML markup), used to name analytics events
     * whatever the display language; empty when the mapping has no title.
     */
    public String getAlertNameEnglish() {
        if (alertSubscriptionMapping == null || alertSubscriptionMapping.getContent() == null
                || alertSubscriptionMapping.getContent().getGlossaryTitle() == null
                || alertSubscriptionMapping.getContent().getGlossaryTitle().getEn() == null) {
            return "";
        }
        return alertSubscriptionMapping.getContent().getGlossaryTitle().getEn();
    }
}
