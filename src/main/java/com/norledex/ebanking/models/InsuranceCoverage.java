package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An insurance held on a credit account, by its coverage name (see InsuranceCoverageType).
 */
public class InsuranceCoverage implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public String getName() {
        return name;
    }

    /** The coverage as shown to the client: its description, or its name when it has none. */
    public String getDisplayName() {
        return description != null && !description.isEmpty() ? description : name;
    }
}
