package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.app.modules.systemaccess.pushnotifications.holders.formatters.ManageAlertSubscriptionsCategoryRowFormatter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.util.ArrayList;

/**
 * Spend categories of an alert that watches spending (its purpose code picks the category list):
 * the live selection, the selection as it was when the category screen opened (restored on
 * cancel), and the categories and thresholds the server offers.
 */
public class ManageAlertSubscriptionsSpendCategoryViewModel extends ManageAlertSusbcriptionsBaseViewModel {

    private final MutableLiveData<AlertSubscriptionSelectedSpendCategory[]> selectedSpendCategoriesLiveData =
            new MutableLiveData<>(new AlertSubscriptionSelectedSpendCategory[0]);
    private ArrayList<AlertSubscriptionSelectedSpendCategory> originalSelectedSpendCategories = new ArrayList<>();
    private AlertSubscriptionSpendCategoryAndThreshold alertSubscriptionSpendCategoryAndThresholds;
    private String purposeCode;

    public LiveData<AlertSubscriptionSelectedSpendCategory[]> getSelectedSpendCategoriesLiveData() {
        return selectedSpendCategoriesLiveData;
    }

    /**
     * Never null: an empty array before any selection.
     */
    public AlertSubscriptionSelectedSpendCategory[] getSelectedSpendCategories() {
        AlertSubscriptionSelectedSpendCategory[] value = selectedSpendCategoriesLiveData.getValue();
        return value == null ? new AlertSubscriptionSelectedSpendCategory[0] : value;
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        selectedSpendCategoriesLiveData.setValue(selectedSpendCategories == null
                ? new AlertSubscriptionSelectedSpendCategory[0] : selectedSpendCategories);
    }

    public ArrayList<AlertSubscriptionSelectedSpendCategory> getOriginalSelectedSpendCategories() {
        return originalSelectedSpendCategories;
    }

    public void setOriginalSelectedSpendCategories(ArrayList<AlertSubscriptionSelectedSpendCategory> originalSelectedSpendCategories) {
        this.originalSelectedSpendCategories = originalSelectedSpendCategories;
    }

    public AlertSubscriptionSpendCategoryAndThreshold getAlertSubscriptionSpendCategoryAndThresholds() {
        return alertSubscriptionSpendCategoryAndThresholds;
    }

    public void setAlertSubscriptionSpendCategoryAndThresholds(AlertSubscriptionSpendCategoryAndThreshold thresholds) {
        this.alertSubscriptionSpendCategoryAndThresholds = thresholds;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    /**
     * One switch row per category value offered for the purpose code, switched on where the
     * current selection holds it; empty until the categories are known.
     */
    public ArrayList<TitleSubtitleDescriptionActionIconData> getSpendCategoryRows() {
        if (alertSubscriptionSpendCategoryAndThresholds == null || purposeCode == null) {
            return new ArrayList<>();
        }
        return new ManageAlertSubscriptionsCategoryRowFormatter()
                .generateSpendCategoryRows(alertSubscriptionSpendCategoryAndThresholds, this);
    }
}
