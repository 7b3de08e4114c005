/*
 * Holds one account as Gson reads it from the accounts service's JSON, each field filled from the
 * key named in its annotation. A field whose key is absent stays null, or 0 and false for the two
 * primitive fields. Balances are Funds objects, and subAccounts nests this same type, so an
 * account can carry its own child accounts.
 */
package com.norledex.ebanking.dtos.accounts;

import com.norledex.ebanking.models.AccountProduct;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Categorization;
import com.norledex.ebanking.models.Funds;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One account as the accounts service sends it.
 */
public class DtoAccount implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("number")
    public String number;

    @SerializedName("displayNumber")
    public String displayNumber;

    @SerializedName("bankNumber")
    public String bankNumber;

    @SerializedName("transit")
    public String transit;

    @SerializedName("displayTransit")
    public String displayTransit;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("holderName")
    public String holderName;

    @SerializedName("balance")
    public Funds balance;

    @SerializedName("displayBalance")
    public Funds displayBalance;

    @SerializedName("available")
    public Funds available;

    @SerializedName("pendingTotal")
    public Funds pendingTotal;

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public String status;

    @SerializedName("ownership")
    public String ownership;

    @SerializedName("group")
    public String group;

    @SerializedName("displayOrder")
    public int displayOrder;

    /**
     * The JSON key is "default", which is a Java keyword, so the field takes another name and the
     * annotation maps it back.
     */
    @SerializedName("default")
    public boolean defaultAccount;

    @SerializedName("product")
    public AccountProduct product;

    @SerializedName("categorization")
    public Categorization categorization;

    @SerializedName("details")
    public AccountQuickDetails details;

    @SerializedName("capabilities")
    public List<String> capabilities;

    /**
     * Each child is read with these same mappings; the field is null, not an empty list, when the
     * key is absent.
     */
    @SerializedName("subAccounts")
    public List<DtoAccount> subAccounts;
}
