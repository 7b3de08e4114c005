package com.norledex.framework.controllers.featurediscovery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One step of a feature highlight sequence (read with Gson from the highlight JSON resources):
 * which element of the page it points at, the texts of the bubble and an optional "learn more"
 * link.
 */
public class FeatureHighlight implements Serializable {

    /**
     * A "learn more" link shown under the description.
     */
    public static class LearnMore implements Serializable {
        @SerializedName("text")
        private String text;

        @SerializedName("link")
        private String link;

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }

    @SerializedName("elementId")
    private String elementId;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("button")
    private String button;

    @SerializedName("learnMore")
    private LearnMore learnMore;

    public FeatureHighlight() {
    }

    public FeatureHighlight(String elementId, String title, String body, String button) {
        this.elementId = elementId;
        this.title = title;
        this.body = body;
        this.button = button;
    }

    /**
     * The id of the page element the highlight points at; the host looks its view up by it.
     */
    public String getElementId() {
        return elementId;
    }

    /**
     * The name analytics reports for this highlight; the element id when none is given.
     */
    public String getExternalId() {
        return externalId != null ? externalId : elementId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /**
     * The text of the dismiss button; null when the bubble has no button.
     */
    public String getButton() {
        return button;
    }

    public LearnMore getLearnMore() {
        return learnMore;
    }
}
