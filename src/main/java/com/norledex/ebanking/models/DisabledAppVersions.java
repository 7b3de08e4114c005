package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An app version that may no longer be used, as listed in the configuration under
 * "DisabledAppVersions".
 */
public class DisabledAppVersions implements Serializable {

    @SerializedName("version")
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
