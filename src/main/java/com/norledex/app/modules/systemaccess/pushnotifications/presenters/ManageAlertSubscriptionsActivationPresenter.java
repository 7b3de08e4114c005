package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertPurposeCodeFilter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.Map;

/**
 * State of the activation screen of one alert: whether the user has it turned on, the threshold
 * values it offers, and for a spend watch alert how many of its spend categories are chosen.
 * Turning the alert on or off is passed on to the listener.
 */
public class ManageAlertSubscriptionsActivationPresenter extends BaseObservable {

    public interface Listener {
        void onActivationChanged(boolean isActivated);
    }

    public boolean alertActivated;
    public final AlertSubscription alertSubscription;
    public final AlertSubscriptionMapping mapping;
    public final Map<String, String> thresholds;
    public Listener listener;
    public final boolean isEnglish;
    public final String purposeCode;
    public int spendCategoryCount;
    public AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories = new AlertSubscriptionSelectedSpendCategory[0];

    public ManageAlertSubscriptionsActivationPresenter(boolean alertActivated, AlertSubscription alertSubscription,
            AlertSubscriptionMapping mapping, Map<String, String> thresholds, Listener listener, boolean isEnglish) {
        this(alertActivated, alertSubscription, mapping, thresholds, listener, isEnglish,
                alertSubscription == null ? null : alertSubscription.getPurposeCode());
    }

    public ManageAlertSubscriptionsActivationPresenter(boolean alertActivated, AlertSubscription alertSubscription,
            AlertSubscriptionMapping mapping, Map<String, String> thresholds, Listener listener, boolean isEnglish,
            String purposeCode) {
        this.alertActivated = alertActivated;
        this.alertSubscription = alertSubscription;
        this.mapping = mapping;
        this.thresholds = thresholds;
        this.listener = listener;
        this.isEnglish = isEnglish;
        this.purposeCode = purposeCode;
    }

    @Bindable
    public boolean isAlertActivated() {
        return alertActivated;
    }

    /**
     * Every call reaches the listener, which applies the state to the subscription.
     */
    public void setAlertActivated(boolean alertActivated) {
        this.alertActivated = alertActivated;
        notifyChange();
        if (listener != null) {
            listener.onActivationChanged(alertActivated);
        }
    }

    public void clearListener() {
        listener = null;
    }

    public Map<String, String> getThresholds() {
        return thresholds;
    }

    public void setSpendCategoryCount(int spendCategoryCount) {
        this.spendCategoryCount = spendCategoryCount;
        notifyChange();
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        this.selectedSpendCategories = selectedSpendCategories == null
                ? new AlertSubscriptionSelectedSpendCategory[0] : selectedSpendCategories;
        notifyChange();
    }

    public int getSelectedSpendCategoryCount() {
        int count = 0;
        for (AlertSubscriptionSelectedSpendCategory category : selectedSpendCategories) {
            if (category != null && category.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only the spend watch alert is narrowed to spend categories.
     */
    @Bindable
    public boolean isSpendCategoriesVisible() {
        return AlertPurposeCodeFilter.SWPA.getPurposeCode().equalsIgnoreCase(purposeCode);
    }

    /**
     * "All categories" when every category (or none, which the server treats alike) is chosen,
     * else how many of them are.
     */
    public String getManageSpendCategoriesSubtitle(Context context) {
        int selected = getSelectedSpendCategoryCount();
        if (selected == 0 || selected >= spendCategoryCount) {
            return context.getString(R.string.manage_alert_subscriptions_spend_categories_all);
        }
        return context.getString(R.string.manage_alert_subscriptions_spend_categories_count, selected, spendCategoryCount);
    }
}
