package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A channel a transaction can be made through (bank machine, online, ...) that a search can be narrowed to: the code the
 * transactions service filters on and the label shown for it.
 */
public class TransactionMethod implements Serializable {

    @SerializedName("value")
    private String value;

    @SerializedName("label")
    private String label;

    public TransactionMethod() {
    }

    public TransactionMethod(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return label != null ? label : String.valueOf(value);
    }
}
