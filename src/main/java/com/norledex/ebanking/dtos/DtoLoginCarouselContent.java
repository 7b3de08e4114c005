package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sign-on carousel tile as the content server publishes it.
 */
public class DtoLoginCarouselContent implements Serializable {

    @SerializedName("imagePath")
    public String imagePath;

    @SerializedName("accessibilityText")
    public String accessibilityText;

    @SerializedName("androidLink")
    public String androidLink;

    @SerializedName("externalLink")
    public String externalLink;
}
