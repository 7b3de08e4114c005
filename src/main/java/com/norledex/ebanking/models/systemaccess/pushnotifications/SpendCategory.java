/*
 * Holds one group of spending categories read by Gson: its integer type code and the category
 * values it contains.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of spending categories, by its type code.
 */
public class SpendCategory implements Serializable {

    @SerializedName("categoryTypeCode")
    private int categoryTypeCode;

    @SerializedName("spendCategoryValues")
    private List<SpendCategoryValue> spendCategoryValues;

    public int getCategoryTypeCode() {
        return categoryTypeCode;
    }

    public List<SpendCategoryValue> getSpendCategoryValues() {
        // When the answer had no list, a fresh empty list is returned on each call and is not
        // stored.
        return spendCategoryValues == null ? new ArrayList<>() : spendCategoryValues;
    }
}
