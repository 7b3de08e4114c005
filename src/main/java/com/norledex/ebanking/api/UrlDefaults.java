package com.norledex.ebanking.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How one service is called: its HTTP method and its path relative to the eBanking base URL.
 */
public class UrlDefaults implements Serializable {

    @SerializedName("method")
    private String method;

    @SerializedName("defaultUrl")
    private String defaultUrl;

    public UrlDefaults() {
    }

    public UrlDefaults(String method, String defaultUrl) {
        this.method = method;
        this.defaultUrl = defaultUrl;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * The path without a leading slash, e.g. "api/v1/json/accounts".
     */
    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }
}
