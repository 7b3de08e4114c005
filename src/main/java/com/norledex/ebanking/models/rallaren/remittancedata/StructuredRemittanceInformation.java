/*
 * Holds one structured remittance entry as a tree. The outer class points to a
 * DocumentInformation, a DocumentAmount, a CreditorReference, two Party objects (invoicer and
 * invoicee, each able to point to a ContactDetails) and a list of extra text lines. Every value,
 * dates and amounts included, is a String kept as received, so nothing here parses, formats or
 * validates it. Only the additional-lines getter guards against null; every other getter returns
 * null when that block was never set, so readers must check each level before going deeper.
 */
package com.norledex.ebanking.models.rallaren.remittancedata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One structured remittance entry of an Interac e-Transfer (the ISO 20022 "structured remittance
 * information" block): the referred document, its amounts, the creditor's reference, the invoicer
 * and the invoicee with their contact details, and free additional lines.
 */
public class StructuredRemittanceInformation implements Serializable {

    /**
     * Each nested class fixes its own serialVersionUID as well, because Java serialization checks
     * the id of every class in the object graph, not only the outer one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each of these five blocks starts null and stays null unless a setter or the deserializer
     * fills it.
     */
    private DocumentInformation referredDocumentInformation;
    private DocumentAmount referredDocumentAmount;
    private CreditorReference creditorReferenceInformation;
    /**
     * Invoicer and invoicee share the Party class; which role a Party plays is known only from the
     * field that holds it.
     */
    private Party invoicer;
    private Party invoicee;
    /**
     * Starts as an empty list, but setAdditionalRemittanceInformation(null) can make it null
     * again, which the getter below covers.
     */
    private List<String> additionalRemittanceInformation = new ArrayList<>();

    public DocumentInformation getReferredDocumentInformation() { return referredDocumentInformation; }
    public void setReferredDocumentInformation(DocumentInformation value) { referredDocumentInformation = value; }

    public DocumentAmount getReferredDocumentAmount() { return referredDocumentAmount; }
    public void setReferredDocumentAmount(DocumentAmount value) { referredDocumentAmount = value; }

    public CreditorReference getCreditorReferenceInformation() { return creditorReferenceInformation; }
    public void setCreditorReferenceInformation(CreditorReference value) { creditorReferenceInformation = value; }

    public Party getInvoicer() { return invoicer; }
    public void setInvoicer(Party value) { invoicer = value; }

    public Party getInvoicee() { return invoicee; }
    public void setInvoicee(Party value) { invoicee = value; }

    /**
     * The empty list returned for a null field is not stored, so lines added to it are dropped.
     */
    public List<String> getAdditionalRemittanceInformation() {
        return additionalRemittanceInformation != null ? additionalRemittanceInformation : new ArrayList<>();
    }
    /**
     * Stores the list as given, without a copy, so later changes to the caller's list show up
     * here.
     */
    public void setAdditionalRemittanceInformation(List<String> value) { additionalRemittanceInformation = value; }

    /** The document paid: its type (invoice, credit note...), number and issue date. */
    public static class DocumentInformation implements Serializable {
        private static final long serialVersionUID = 1L;
        private String type;
        private String number;
        /**
         * Kept as text as received; no date format is imposed or checked.
         */
        private String relatedDate;

        public String getType() { return type; }
        public void setType(String value) { type = value; }
        public String getNumber() { return number; }
        public void setNumber(String value) { number = value; }
        public String getRelatedDate() { return relatedDate; }
        public void setRelatedDate(String value) { relatedDate = value; }
    }

    /** The amounts of the document: due, adjusted (debit or credit, with its reason) and paid. */
    public static class DocumentAmount implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * All seven amount fields are Strings as received, so any sum or comparison needs parsing
         * by the caller; an empty or malformed value is not rejected here.
         */
        private String duePayableAmount;
        /**
         * Tells whether the adjustment is a debit or a credit; debitAmount and creditAmount are
         * separate fields, and nothing here requires only one of them to be set.
         */
        private String adjustmentType;
        private String debitAmount;
        private String creditAmount;
        private String adjustmentReason;
        private String adjustmentAdditionalInformation;
        /**
         * The amount actually paid against this document, which can differ from duePayableAmount
         * once an adjustment applies.
         */
        private String remittedAmount;

        public String getDuePayableAmount() { return duePayableAmount; }
        public void setDuePayableAmount(String value) { duePayableAmount = value; }
        public String getAdjustmentType() { return adjustmentType; }
        public void setAdjustmentType(String value) { adjustmentType = value; }
        public String getDebitAmount() { return debitAmount; }
        public void setDebitAmount(String value) { debitAmount = value; }
        public String getCreditAmount() { return creditAmount; }
        public void setCreditAmount(String value) { creditAmount = value; }
        public String getAdjustmentReason() { return adjustmentReason; }
        public void setAdjustmentReason(String value) { adjustmentReason = value; }
        public String getAdjustmentAdditionalInformation() { return adjustmentAdditionalInformation; }
        public void setAdjustmentAdditionalInformation(String value) { adjustmentAdditionalInformation = value; }
        public String getRemittedAmount() { return remittedAmount; }
        public void setRemittedAmount(String value) { remittedAmount = value; }
    }

    /** The reference the creditor gave the payment, and its type. */
    public static class CreditorReference implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * The type code of the reference, as received; it is not checked against any list.
         */
        private String type;
        private String reference;

        public String getType() { return type; }
        public void setType(String value) { type = value; }
        public String getReference() { return reference; }
        public void setReference(String value) { reference = value; }
    }

    /** An invoicer or invoicee: name, postal address, identification and contact details. */
    public static class Party implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        /**
         * A free-text address line held alongside the structured fields from streetName to
         * country; both can be set at once, and neither is built from the other.
         */
        private String addressLine;
        private String addressType;
        private String department;
        private String subDepartment;
        private String streetName;
        private String buildingNumber;
        private String postCode;
        private String townName;
        private String countrySubDivision;
        private String country;
        private String countryOfResidence;
        /**
         * Read together with identificationType, which names the kind of identifier; both are
         * plain text.
         */
        private String identification;
        private String identificationType;
        /**
         * Null when no contact block was set; ContactDetails carries its own name, which may
         * differ from the party's name.
         */
        private ContactDetails contactDetails;

        public String getName() { return name; }
        public void setName(String value) { name = value; }
        public String getAddressLine() { return addressLine; }
        public void setAddressLine(String value) { addressLine = value; }
        public String getAddressType() { return addressType; }
        public void setAddressType(String value) { addressType = value; }
        public String getDepartment() { return department; }
        public void setDepartment(String value) { department = value; }
        public String getSubDepartment() { return subDepartment; }
        public void setSubDepartment(String value) { subDepartment = value; }
        public String getStreetName() { return streetName; }
        public void setStreetName(String value) { streetName = value; }
        public String getBuildingNumber() { return buildingNumber; }
        public void setBuildingNumber(String value) { buildingNumber = value; }
        public String getPostCode() { return postCode; }
        public void setPostCode(String value) { postCode = value; }
        public String getTownName() { return townName; }
        public void setTownName(String value) { townName = value; }
        public String getCountrySubDivision() { return countrySubDivision; }
        public void setCountrySubDivision(String value) { countrySubDivision = value; }
        public String getCountry() { return country; }
        public void setCountry(String value) { country = value; }
        public String getCountryOfResidence() { return countryOfResidence; }
        public void setCountryOfResidence(String value) { countryOfResidence = value; }
        public String getIdentification() { return identification; }
        public void setIdentification(String value) { identification = value; }
        public String getIdentificationType() { return identificationType; }
        public void setIdentificationType(String value) { identificationType = value; }
        public ContactDetails getContactDetails() { return contactDetails; }
        public void setContactDetails(ContactDetails value) { contactDetails = value; }
    }

    /**
     * The contact details of an invoicer or invoicee: a contact name, phone, mobile, fax and email
     * address, all plain text as received.
     */
    public static class ContactDetails implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        private String phoneNumber;
        private String mobileNumber;
        private String faxNumber;
        private String emailAddress;

        public String getName() { return name; }
        public void setName(String value) { name = value; }
        public String getPhoneNumber() { return phoneNumber; }
        public void setPhoneNumber(String value) { phoneNumber = value; }
        public String getMobileNumber() { return mobileNumber; }
        public void setMobileNumber(String value) { mobileNumber = value; }
        public String getFaxNumber() { return faxNumber; }
        public void setFaxNumber(String value) { faxNumber = value; }
        public String getEmailAddress() { return emailAddress; }
        public void setEmailAddress(String value) { emailAddress = value; }
    }
}
