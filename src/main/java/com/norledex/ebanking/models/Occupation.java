/*
 * Holds the client's occupation as three levels: category, occupation and detailed description.
 * Each level is stored as a code plus its text, and Gson reads and writes them through the
 * @SerializedName keys. The copy constructor gives a separate holder whose fields can then be
 * changed through the setters without touching the source. Because Strings cannot change, copying
 * the references is enough for that.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The client's occupation as the profile service keeps it: a category, an occupation in it and a
 * detailed description, each as a code with the text the service shows for it.
 */
public class Occupation implements Serializable {

    @SerializedName("categoryCode")
    private String categoryCode;

    /**
     * The Java field names carry a readOnly prefix that the JSON keys lack. Gson goes only by the
     * annotation, so the key string, not the field name, must match the server.
     */
    @SerializedName("categoryDescription")
    private String readOnlyCategoryDescription;

    @SerializedName("occupationCode")
    private String readOnlyOccupationCode;

    @SerializedName("occupationDescription")
    private String readOnlyOccupationDescription;

    @SerializedName("detailedDescriptionCode")
    private String detailedDescriptionCode;

    @SerializedName("detailedDescription")
    private String readOnlyOccupationDetailedDescription;

    public Occupation() {
    }

    /**
     * Copies all six fields one by one. The argument must not be null, since its fields are read
     * directly and a null argument throws NullPointerException. A field added to the class must
     * also be copied here, or copies will lose it.
     */
    public Occupation(Occupation other) {
        this.categoryCode = other.categoryCode;
        this.readOnlyCategoryDescription = other.readOnlyCategoryDescription;
        this.readOnlyOccupationCode = other.readOnlyOccupationCode;
        this.readOnlyOccupationDescription = other.readOnlyOccupationDescription;
        this.detailedDescriptionCode = other.detailedDescriptionCode;
        this.readOnlyOccupationDetailedDescription = other.readOnlyOccupationDetailedDescription;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getReadyOnlyCategoryDescription() {
        return readOnlyCategoryDescription;
    }

    public void setReadOnlyCategoryDescription(String description) {
        this.readOnlyCategoryDescription = description;
    }

    public String getReadOnlyOccupationCode() {
        return readOnlyOccupationCode;
    }

    public void setReadOnlyOccupationCode(String readOnlyOccupationCode) {
        this.readOnlyOccupationCode = readOnlyOccupationCode;
    }

    public String getReadOnlyOccupationDescription() {
        return readOnlyOccupationDescription;
    }

    public void setReadOnlyOccupationDescription(String description) {
        this.readOnlyOccupationDescription = description;
    }

    public String getDetailedDescriptionCode() {
        return detailedDescriptionCode;
    }

    public void setDetailedDescriptionCode(String detailedDescriptionCode) {
        this.detailedDescriptionCode = detailedDescriptionCode;
    }

    public String getReadOnlyOccupationDetailedDescription() {
        return readOnlyOccupationDetailedDescription;
    }

    public void setReadOnlyOccupationDetailedDescription(String description) {
        this.readOnlyOccupationDetailedDescription = description;
    }
}
