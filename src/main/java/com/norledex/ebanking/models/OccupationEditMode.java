/*
 * Forms the top level of the occupation choices for editing. A category code and its text own a
 * list of OccupationDescription items, each of which owns its OccupationDetailedDescription items,
 * and toString returns the category text.
 */
package com.norledex.ebanking.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One occupation category offered when editing the occupation, with the occupations in it. */
public class OccupationEditMode implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryCode;
    private String categoryDescription;
    private List<OccupationDescription> occupationDescriptions = new ArrayList<>();

    public OccupationEditMode() {
    }

    public OccupationEditMode(String categoryCode, String categoryDescription) {
        this.categoryCode = categoryCode;
        this.categoryDescription = categoryDescription;
    }

    public String getCategoryCode() { return categoryCode; }
    public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }

    public String getCategoryDescription() { return categoryDescription; }
    public void setCategoryDescription(String categoryDescription) { this.categoryDescription = categoryDescription; }

    /**
     * Same null handling as in OccupationDescription: a null list reads as a new empty one that is
     * not stored. Set occupations through the setter rather than adding them to a list returned
     * for null.
     */
    public List<OccupationDescription> getOccupationDescriptions() {
        return occupationDescriptions != null ? occupationDescriptions : new ArrayList<>();
    }

    public void setOccupationDescriptions(List<OccupationDescription> occupationDescriptions) {
        this.occupationDescriptions = occupationDescriptions;
    }

    @Override
    public String toString() {
        // Empty string for a null category text.
        return categoryDescription != null ? categoryDescription : "";
    }
}
