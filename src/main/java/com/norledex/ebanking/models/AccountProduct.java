package com.norledex.ebanking.models;

import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.ProductInstance;
import com.norledex.ebanking.types.ProductType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The product behind an account: its codes (a comma-separated list in {@link #name}, each looked
 * up in the account content for its display name), type and group.
 */
public class AccountProduct implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    @SerializedName("fullName")
    public String fullName;

    @SerializedName("designation")
    public String designation;

    @SerializedName("type")
    public ProductType productType;

    /** The code of the product's instance, one of the {@link ProductInstance} codes. */
    @SerializedName("instance")
    public String productInstance;

    @SerializedName("group")
    public AccountGroupType groupType;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getProductInstance() {
        return productInstance;
    }

    public AccountGroupType getGroupType() {
        return groupType;
    }
}
