package com.norledex.ebanking.models.highlight;

import java.io.Serializable;

/** A feature highlight of the client view page: which button it marks and the text it shows. */
public class CVpageHighlightResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String featureId;
    private String highlightText;
    private boolean enabled;

    public String getFeatureId() { return featureId; }
    public void setFeatureId(String featureId) { this.featureId = featureId; }

    public String getHighlightText() { return highlightText; }
    public void setHighlightText(String highlightText) { this.highlightText = highlightText; }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
