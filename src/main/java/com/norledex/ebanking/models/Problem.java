package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A problem a service reports beside a partial result, by its message code.
 */
public class Problem implements Serializable {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
