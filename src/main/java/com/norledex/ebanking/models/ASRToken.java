package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A one-time token the eBanking service issues for leaving the app to a signed-on web page; it
 * replaces the ${ott} placeholder of the page's address.
 */
public class ASRToken implements Serializable {

    @SerializedName("oneTimeToken")
    private String oneTimeToken;

    public ASRToken() {
    }

    public ASRToken(String oneTimeToken) {
        this.oneTimeToken = oneTimeToken;
    }

    public String getOneTimeToken() {
        return oneTimeToken == null ? "" : oneTimeToken;
    }
}
