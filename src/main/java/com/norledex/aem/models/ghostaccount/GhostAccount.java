package com.norledex.aem.models.ghostaccount;

import java.io.Serializable;

/**
 * A "ghost account" tile of the accounts list: an invitation to open a product the client does
 * not have, placed by location ("ghost-account-deposit", "ghost-account-credit").
 */
public class GhostAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String location;
    private String title;
    private String description;
    private String ctaText;
    private String ctaUrl;

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getCtaText() { return ctaText; }
    public void setCtaText(String ctaText) { this.ctaText = ctaText; }

    public String getCtaUrl() { return ctaUrl; }
    public void setCtaUrl(String ctaUrl) { this.ctaUrl = ctaUrl; }
}
