/*
 * Holds a savings goal's color and photo path as a Serializable object whose fields Gson maps to
 * the keys "color" and "photoPath".
 */
package com.norledex.android.mobi.banking.main.helpers.preferences.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SavingsGoalPreferences implements Serializable {

    /**
     * Stays 0 when the key is absent, while photoPath stays null.
     */
    @SerializedName("color")
    private int color;

    @SerializedName("photoPath")
    private String photoPath;

    public int getColor() {
        return color;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
