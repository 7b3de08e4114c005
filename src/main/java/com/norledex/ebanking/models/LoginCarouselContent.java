package com.norledex.ebanking.models;

import android.graphics.drawable.Drawable;

import com.adobe.marketing.mobile.optimize.Offer;

import java.io.Serializable;

/**
 * One tile of the sign-on screen's carousel: its image (the server path, then the picture once
 * downloaded), the text read for it, and where a tap leads (an in-app link, or a web page). Tiles
 * are shown in the order of their position in the carousel.
 */
public class LoginCarouselContent implements Serializable, Comparable<LoginCarouselContent> {

    private int id;
    private String imagePath;
    private String accessibilityText;
    private String androidLink;
    private String externalLink;
    private transient Drawable imageDrawable;
    private transient Offer offer;

    /** The position of the tile in the carousel. */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    public void setAccessibilityText(String accessibilityText) {
        this.accessibilityText = accessibilityText;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    /** The personalized offer the tile shows, when it came from one. */
    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    @Override
    public int compareTo(LoginCarouselContent other) {
        return Integer.compare(id, other.id);
    }
}
