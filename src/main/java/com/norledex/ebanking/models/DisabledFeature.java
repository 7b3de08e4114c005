package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A feature the app configuration retires: its code and the message shown in its place.
 */
public class DisabledFeature implements Serializable {

    @SerializedName("feature")
    private String feature;

    @SerializedName("message")
    private DynamicContent message;

    public String getFeature() {
        return feature;
    }

    public DynamicContent getMessage() {
        return message;
    }
}
