package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One spending category a spending alert can watch, by its code and name.
 */
public class SpendCategoryValue implements Serializable {

    @SerializedName("categoryValueCode")
    private int categoryValueCode;

    @SerializedName("categoryValueDesc")
    private String categoryValueDesc;

    public int getCategoryValueCode() {
        return categoryValueCode;
    }

    public String getCategoryValueDesc() {
        return categoryValueDesc;
    }
}
