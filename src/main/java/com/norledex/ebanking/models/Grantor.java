package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A client who gave the signed-on user power of attorney over their banking.
 */
public class Grantor implements Serializable {

    @SerializedName("name")
    private String name;

    public Grantor() {
    }

    public Grantor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
