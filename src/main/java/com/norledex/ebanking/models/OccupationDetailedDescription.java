/*
 * Forms the lowest level of the occupation choices: a detailed description code with its text,
 * where toString yields the text.
 */
package com.norledex.ebanking.models;

import java.io.Serializable;

/** One detailed description of an occupation; an empty text means the occupation has none. */
public class OccupationDetailedDescription implements Serializable {

    /**
     * Fixed serialization version, as in the other occupation classes, so stored forms keep
     * reading back.
     */
    private static final long serialVersionUID = 1L;

    private String detailedDescriptionCode;
    private String occupationDetailedDescription;

    public OccupationDetailedDescription() {
    }

    public OccupationDetailedDescription(String detailedDescriptionCode, String occupationDetailedDescription) {
        this.detailedDescriptionCode = detailedDescriptionCode;
        this.occupationDetailedDescription = occupationDetailedDescription;
    }

    public String getDetailedDescriptionCode() { return detailedDescriptionCode; }
    public void setDetailedDescriptionCode(String detailedDescriptionCode) { this.detailedDescriptionCode = detailedDescriptionCode; }

    public String getOccupationDetailedDescription() { return occupationDetailedDescription; }
    public void setOccupationDetailedDescription(String occupationDetailedDescription) { this.occupationDetailedDescription = occupationDetailedDescription; }

    @Override
    public String toString() {
        // Returns the text or, when it is null, an empty string. A null text therefore prints the
        // same as the empty text that marks an occupation with no detailed description.
        return occupationDetailedDescription != null ? occupationDetailedDescription : "";
    }
}
