package com.norledex.ebanking.models.rallaren.remittancedata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The remittance information sent with an Interac e-Transfer (ISO 20022 remittance data): shown
 * as rows of a label and a value, grouped in sections.
 */
public class RemittanceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String referenceNumber;
    private List<Row> rows = new ArrayList<>();
    /** The free-text message sent with the transfer. */
    private String message;
    /** The structured remittance entries (one per document paid). */
    private List<StructuredRemittanceInformation> structuredRemittanceInformation;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public List<Row> getRows() {
        return rows != null ? rows : new ArrayList<>();
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<StructuredRemittanceInformation> getStructuredRemittanceInformation() {
        return structuredRemittanceInformation;
    }

    public void setStructuredRemittanceInformation(List<StructuredRemittanceInformation> structuredRemittanceInformation) {
        this.structuredRemittanceInformation = structuredRemittanceInformation;
    }

    /** One row: a section title (label only) or a label and its value. */
    public static class Row implements Serializable {
        private static final long serialVersionUID = 1L;

        private String section;
        private String label;
        private String value;

        public Row() {
        }

        public Row(String section, String label, String value) {
            this.section = section;
            this.label = label;
            this.value = value;
        }

        public String getSection() {
            return section;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isHeader() {
            return value == null;
        }
    }
}
