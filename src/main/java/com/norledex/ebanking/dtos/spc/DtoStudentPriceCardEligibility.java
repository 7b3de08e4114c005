/*
 * Gson-mapped data object carrying an id and a service-eligibility flag, read from the JSON keys
 * id and serviceEligible.
 */
package com.norledex.ebanking.dtos.spc;

import java.io.Serializable;

import dto.Dto;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class DtoStudentPriceCardEligibility implements Dto, Serializable {

    @SerializedName("id")
    @Nullable
    private String id;

    /**
     * A primitive boolean, so a response without serviceEligible leaves it false, while a missing
     * id stays null.
     */
    @SerializedName("serviceEligible")
    private boolean isServiceEligible;

    @Nullable
    public final String getId() {
        return id;
    }

    public final boolean isServiceEligible() {
        return isServiceEligible;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setServiceEligible(boolean isServiceEligible) {
        this.isServiceEligible = isServiceEligible;
    }
}
