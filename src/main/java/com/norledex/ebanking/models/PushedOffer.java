/*
 * Carries a pushed offer as six plain string properties with getters and setters and no checks.
 */
package com.norledex.ebanking.models;

import java.io.Serializable;

/** An offer the bank pushes to the client at sign-on: shown once, leading to its content URL. */
public class PushedOffer implements Serializable {

    /**
     * Fixes the Java serialization version so serialized offers read back while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String offerId;
    private String title;
    private String description;
    private String contentUrl;
    private String imageUrl;
    private String ctaText;

    public String getOfferId() { return offerId; }
    public void setOfferId(String offerId) { this.offerId = offerId; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getContentUrl() { return contentUrl; }
    public void setContentUrl(String contentUrl) { this.contentUrl = contentUrl; }

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getCtaText() { return ctaText; }
    public void setCtaText(String ctaText) { this.ctaText = ctaText; }
}
