package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A spending category chosen for a spending alert: the type code and value code (as text), the id
 * the server gave the choice once saved, and whether it is on.
 */
public class AlertSubscriptionSelectedSpendCategory implements Serializable {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("categoryType")
    private String categoryType;

    @SerializedName("categoryValue")
    private String categoryValue;

    @SerializedName("selected")
    private boolean selected;

    public AlertSubscriptionSelectedSpendCategory() {
    }

    /** A copy, so later changes to one do not reach the other. */
    public AlertSubscriptionSelectedSpendCategory(AlertSubscriptionSelectedSpendCategory other) {
        this.categoryId = other.categoryId;
        this.categoryType = other.categoryType;
        this.categoryValue = other.categoryValue;
        this.selected = other.selected;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
