/*
 * Pairs a purpose code with the spending categories its alert offers and a list of the chosen
 * ones. setAllSpendCategoriesByPurposeCode fills that list by turning each value of each offered
 * category into a selected entry.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The spending categories a spending alert of one purpose code can watch, and those chosen.
 */
public class AlertSubscriptionSpendCategory implements Serializable {

    @SerializedName("purposeCode")
    private String purposeCode;

    @SerializedName("spendCategories")
    private List<SpendCategory> spendCategories;

    /**
     * Starts empty, and is replaced as a whole, not appended to, when every category is chosen.
     */
    private List<AlertSubscriptionSelectedSpendCategory> spendCategoryList = new ArrayList<>();

    public String getPurposeCode() {
        return purposeCode;
    }

    public List<SpendCategory> getSpendCategories() {
        // A missing list reads as a new empty one, so callers can loop without a null check.
        return spendCategories == null ? new ArrayList<>() : spendCategories;
    }

    /** The chosen categories. */
    public List<AlertSubscriptionSelectedSpendCategory> getSpendCategoryList() {
        return spendCategoryList;
    }

    /** Chooses every category the alert can watch. */
    public void setAllSpendCategoriesByPurposeCode() {
        List<AlertSubscriptionSelectedSpendCategory> all = new ArrayList<>();
        for (SpendCategory category : getSpendCategories()) {
            for (SpendCategoryValue value : category.getSpendCategoryValues()) {
                AlertSubscriptionSelectedSpendCategory selected = new AlertSubscriptionSelectedSpendCategory();
                // Codes become decimal text: type 3 with values 1 and 2 yields entries 3/1 and
                // 3/2, both selected and with no category id.
                selected.setCategoryType(Integer.toString(category.getCategoryTypeCode()));
                selected.setCategoryValue(Integer.toString(value.getCategoryValueCode()));
                selected.setSelected(true);
                all.add(selected);
            }
        }
        spendCategoryList = all;
    }
}
