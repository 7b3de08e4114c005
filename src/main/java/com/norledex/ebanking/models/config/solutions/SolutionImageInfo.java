package com.norledex.ebanking.models.config.solutions;

import com.norledex.tools.models.ValueGetter;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The image of a solution link: its path on the content server per language, and once
 * downloaded, the file it was saved to.
 */
public class SolutionImageInfo implements Serializable, ValueGetter {

    @SerializedName("path")
    private DynamicContent path;

    @SerializedName("contentDescription")
    private DynamicContent contentDescription;

    private transient String localFile;

    public DynamicContent getPath() {
        return path;
    }

    public void setPath(DynamicContent path) {
        this.path = path;
    }

    /**
     * The path of the image for the device language, relative to the content server.
     */
    public String getLocalizedPath() {
        return path == null ? null : path.getLocalizedValue();
    }

    public DynamicContent getContentDescription() {
        return contentDescription;
    }

    /**
     * The downloaded image file, or null while it was not downloaded.
     */
    /** The image as downloaded to the device; null before it was. */
    public java.io.File getImageFile() {
        return localFile == null ? null : new java.io.File(localFile);
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    /**
     * The downloaded image, for a view to show (null before it was downloaded, so the view keeps
     * its placeholder).
     */
    @Override
    public ValueGetter.Image getImageInfo() {
        return localFile == null ? null : new ValueGetter.Image(getImageFile());
    }
}
