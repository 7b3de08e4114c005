package com.norledex.ebanking.dtos.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The body of the accounts service's answer: the client's accounts.
 */
public class DtoAccounts implements Serializable {

    @SerializedName("accounts")
    public List<DtoAccount> accounts;
}
