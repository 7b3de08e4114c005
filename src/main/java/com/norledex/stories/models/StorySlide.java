package com.norledex.stories.models;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;

import java.io.Serializable;

/**
 * One slide of a story: its picture (a web address for the phone layout, and the local file it is
 * downloaded to) and the text read for that picture.
 */
public class StorySlide implements Serializable {

    private static final long serialVersionUID = 1L;

    private DynamicContent imageUriMobile = new DynamicContent();
    private DynamicContent imageContentDescription = new DynamicContent();
    private String imageLocation;

    /** The web address of the slide picture, in the language of the app. */
    public String getImageUriMobile() {
        return imageUriMobile != null ? imageUriMobile.getLocalizedValue() : null;
    }

    public void setImageUriMobile(DynamicContent imageUriMobile) {
        this.imageUriMobile = imageUriMobile;
    }

    public String getImageContentDescription() {
        return imageContentDescription != null ? imageContentDescription.getLocalizedValue() : null;
    }

    public void setImageContentDescription(DynamicContent imageContentDescription) {
        this.imageContentDescription = imageContentDescription;
    }

    /** The path of the downloaded picture; null until it was downloaded. */
    public String getImageLocation() {
        return imageLocation;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }
}
