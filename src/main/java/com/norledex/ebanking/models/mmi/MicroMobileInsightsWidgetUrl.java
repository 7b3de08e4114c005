/*
 * Pairs a widget URL with the widget type it was issued for. The no-argument constructor leaves
 * both fields null until the setters fill them, and the two-argument one sets both at once.
 */
package com.norledex.ebanking.models.mmi;

import java.io.Serializable;

/** The URL of an insights widget, as the server issues it (short-lived, signed). */
public class MicroMobileInsightsWidgetUrl implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given; nothing here checks that it is set or well formed.
     */
    private String url;
    private MicroMobileInsightsWidgetUrlType type;

    public MicroMobileInsightsWidgetUrl() {
    }

    public MicroMobileInsightsWidgetUrl(String url, MicroMobileInsightsWidgetUrlType type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public MicroMobileInsightsWidgetUrlType getType() { return type; }
    public void setType(MicroMobileInsightsWidgetUrlType type) { this.type = type; }
}
