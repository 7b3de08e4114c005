package com.norledex.ebanking.models.config.solutions;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

/**
 * One link of a solution group: its text and description, its web URL and deep link, and its
 * image.
 */
public class SolutionLink extends SolutionItem {

    @SerializedName("linkText")
    private DynamicContent linkText;

    @SerializedName("linkUrl")
    public DynamicContent linkUrl;

    @SerializedName("linkDeep")
    private DynamicContent linkDeep;

    @SerializedName("description")
    private DynamicContent description;

    @SerializedName("deepLinkTag")
    private String deepLinkTag;

    @SerializedName("image")
    private SolutionImageInfo imageInfo;

    /**
     * The view id given to the drawer item made from this link; not part of the configuration.
     */
    private transient int viewId;

    public DynamicContent getLinkText() {
        return linkText;
    }

    public void setLinkText(DynamicContent linkText) {
        this.linkText = linkText;
    }

    /** The link's address; the same as {@link #getLinkUrl}. */
    public DynamicContent getUrl() {
        return linkUrl;
    }

    public DynamicContent getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(DynamicContent linkUrl) {
        this.linkUrl = linkUrl;
    }

    public DynamicContent getLinkDeep() {
        return linkDeep;
    }

    public DynamicContent getDescription() {
        return description;
    }

    public String getDeepLinkTag() {
        return deepLinkTag;
    }

    public void setDeepLinkTag(String deepLinkTag) {
        this.deepLinkTag = deepLinkTag;
    }

    public SolutionImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(SolutionImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * True when the link's id or deep-link tag is the given one, compared ignoring case or
     * exactly.
     */
    public boolean isMatchingSolutionLink(String idOrTag, boolean ignoreCase) {
        if (idOrTag == null) {
            return false;
        }
        if (ignoreCase) {
            return idOrTag.equalsIgnoreCase(getId()) || idOrTag.equalsIgnoreCase(deepLinkTag);
        }
        return idOrTag.equals(getId()) || idOrTag.equals(deepLinkTag);
    }
}
