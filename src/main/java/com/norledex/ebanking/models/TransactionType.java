package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kind of transaction a search can be narrowed to (bill payments, cheques, ...): the code the
 * transactions service filters on and the label shown for it.
 */
public class TransactionType implements Serializable {

    @SerializedName("value")
    private String value;

    @SerializedName("label")
    private String label;

    public TransactionType() {
    }

    public TransactionType(String value, String label) {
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
