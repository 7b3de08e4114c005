package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * For one operating system, whether the new sign-on is on and from which OS version.
 */
public class CAHLoginOSVersion implements Serializable {

    @SerializedName("os")
    private String os;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("minVersion")
    private int minVersion;

    public String getOs() {
        return os;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMinVersion() {
        return minVersion;
    }
}
