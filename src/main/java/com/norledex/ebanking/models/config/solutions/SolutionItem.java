package com.norledex.ebanking.models.config.solutions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What solution groups and links share: an id, where they show (before and/or after sign on),
 * whether they show, and for which client segments.
 */
public abstract class SolutionItem implements Serializable {

    public static final String LOCATION_PRE_SIGN_ON = "preSignOn";
    public static final String LOCATION_POST_SIGN_ON = "postSignOn";

    @SerializedName("id")
    private String id;

    @SerializedName("location")
    private List<String> location;

    @SerializedName("visible")
    private boolean visible = true;

    @SerializedName("allSegments")
    private boolean allSegments;

    @SerializedName("segments")
    private List<String> availableSegments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null when the item does not say where it shows; a link then follows its group.
     */
    public List<String> getLocation() {
        return location;
    }

    public void setLocation(List<String> location) {
        this.location = location;
    }

    public boolean isSolutionsPreSignOn() {
        return hasLocation(LOCATION_PRE_SIGN_ON);
    }

    public boolean isSolutionsPostSignOn() {
        return hasLocation(LOCATION_POST_SIGN_ON);
    }

    private boolean hasLocation(String wanted) {
        if (location == null) {
            return false;
        }
        for (String value : location) {
            if (wanted.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isAllSegments() {
        return allSegments;
    }

    public void setAllSegments(boolean allSegments) {
        this.allSegments = allSegments;
    }

    /**
     * Names of the segments ({@code Segments.name()}) the item shows to.
     */
    public List<String> getAvailableSegments() {
        return availableSegments;
    }

    public void setAvailableSegments(List<String> availableSegments) {
        this.availableSegments = availableSegments;
    }
}
