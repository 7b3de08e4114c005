package com.norledex.ebanking.dtos.accounts;

import com.norledex.ebanking.models.Problem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The body of the accounts service's answer: the client's accounts, and the problems met with the
 * accounts it could not load.
 */
public class DtoAccounts implements Serializable {

    @SerializedName("accounts")
    public List<DtoAccount> accounts;

    @SerializedName("problems")
    public Problem[] problems;
}
