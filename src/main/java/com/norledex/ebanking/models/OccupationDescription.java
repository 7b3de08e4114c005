/*
 * Forms the middle level of the occupation choices: an occupation code and its text, holding the
 * list of its detailed descriptions, with toString giving the text alone.
 */
package com.norledex.ebanking.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One occupation of a category, with its detailed descriptions. */
public class OccupationDescription implements Serializable {

    /**
     * Pins the Java serialization version so that serialized instances stay readable while the
     * class's serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String occupationCode;
    private String occupationDescription;
    private List<OccupationDetailedDescription> occupationDetailedDescriptions = new ArrayList<>();

    public OccupationDescription() {
    }

    public OccupationDescription(String occupationCode, String occupationDescription) {
        this.occupationCode = occupationCode;
        this.occupationDescription = occupationDescription;
    }

    public String getOccupationCode() { return occupationCode; }
    public void setOccupationCode(String occupationCode) { this.occupationCode = occupationCode; }

    public String getOccupationDescription() { return occupationDescription; }
    public void setOccupationDescription(String occupationDescription) { this.occupationDescription = occupationDescription; }

    /**
     * Never returns null. If the setter stored null, each call returns a fresh empty list that is
     * not kept, so items added to it are lost.
     */
    public List<OccupationDetailedDescription> getOccupationDetailedDescriptions() {
        return occupationDetailedDescriptions != null ? occupationDetailedDescriptions : new ArrayList<>();
    }

    public void setOccupationDetailedDescriptions(List<OccupationDetailedDescription> occupationDetailedDescriptions) {
        this.occupationDetailedDescriptions = occupationDetailedDescriptions;
    }

    @Override
    public String toString() {
        // A null text prints as an empty string rather than the word null.
        return occupationDescription != null ? occupationDescription : "";
    }
}
