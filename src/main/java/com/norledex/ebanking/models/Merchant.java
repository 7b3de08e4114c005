package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A company bills can be paid to, as the merchant search sends it: its id and name, the format of
 * its account numbers and the path of a sample bill image.
 */
public class Merchant implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("accountFormat")
    private String accountFormat;

    @SerializedName("imgUri")
    private String imgUri;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountFormat() {
        return accountFormat;
    }

    public String getImgUri() {
        return imgUri;
    }
}
