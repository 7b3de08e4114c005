package com.norledex.stories.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One story: a title and preview picture for the landing list, its slides, and the call to action
 * under the slides (an in-app deep link, else a web address, labelled by the button label).
 */
public class Story implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id = "";
    private DynamicContent title = new DynamicContent();
    private DynamicContent previewImageUri = new DynamicContent();
    private String deepLinkUrl = "";
    private DynamicContent externalUrl = new DynamicContent();
    private DynamicContent buttonLabel = new DynamicContent();
    private List<StorySlide> slides = new ArrayList<>();
    private boolean seen;

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public DynamicContent getTitle() {
        return title != null ? title : new DynamicContent();
    }

    public void setTitle(DynamicContent title) {
        this.title = title;
    }

    public DynamicContent getPreviewImageUri() {
        return previewImageUri != null ? previewImageUri : new DynamicContent();
    }

    public void setPreviewImageUri(DynamicContent previewImageUri) {
        this.previewImageUri = previewImageUri;
    }

    /** The in-app deep link of the call to action; empty when the story has none. */
    public String getDeepLinkUrl() {
        return deepLinkUrl != null ? deepLinkUrl : "";
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public DynamicContent getExternalUrl() {
        return externalUrl != null ? externalUrl : new DynamicContent();
    }

    public void setExternalUrl(DynamicContent externalUrl) {
        this.externalUrl = externalUrl;
    }

    public DynamicContent getButtonLabel() {
        return buttonLabel != null ? buttonLabel : new DynamicContent();
    }

    public void setButtonLabel(DynamicContent buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public List<StorySlide> getSlides() {
        return slides != null ? slides : new ArrayList<>();
    }

    public void setSlides(List<StorySlide> slides) {
        this.slides = slides;
    }

    /** True once the client has seen the first slide of this story. */
    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
