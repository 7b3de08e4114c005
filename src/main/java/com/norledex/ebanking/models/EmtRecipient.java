/*
 * Gson-mapped e-transfer recipient that also serves as a TransactionReceiver, deriving its shown
 * text from raw fields. getDisplayName falls back from the nickname to getLegalName, which falls
 * back to first plus last name; getContactMethodValue picks the email, phone or dashed bank
 * account by transfer method; getContentDescription joins the two. The dashed account text is
 * produced only when institution, transit and account numbers are all non-empty.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.models.interfaces.LanguagePreference;
import com.norledex.ebanking.models.interfaces.NotificationPreference;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import receivers.TransactionReceiver;

/**
 * A recipient of e-transfers: names, how transfers reach them and, for deposits into an account,
 * the account's institution, transit and number.
 */
public class EmtRecipient implements Serializable, TransactionReceiver {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("legalName")
    private String legalName;

    /** The legal first and last names the bank gives for a recipient registered for autodeposit. */
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String emailAddress;

    @SerializedName("phone")
    private String phoneNumber;

    /**
     * Null is allowed: getContactMethodValue then prefers the email, else the phone.
     */
    @SerializedName("transferMethod")
    private EmtRecipientTransferMethod transferMethod;

    /** The methods the contact can be paid by, each with its value (the address or account). */
    @SerializedName("availableTransferMethods")
    private Map<EmtRecipientTransferMethod, String> availableTransferMethods = new LinkedHashMap<>();

    @SerializedName("languagePreference")
    private LanguagePreference languagePreference;

    @SerializedName("institutionNumber")
    private String institutionNumber;

    @SerializedName("transitNumber")
    private String transitNumber;

    /**
     * Stored under the JSON key "accountNumber" but read through getBankAccountNumber;
     * getAccountNumber is the TransactionReceiver method and returns the dashed triple instead.
     */
    @SerializedName("accountNumber")
    private String bankAccountNumber;

    @SerializedName("oneTimeRecipient")
    private boolean oneTimeRecipient;

    @SerializedName("notificationPreference")
    private NotificationPreference notificationPreference;

    /** How the recipient prefers money requests to reach them ("email" or "mobilePhone"), as the service answers. */
    @SerializedName("preferredRequestTransferOption")
    private String preferredRequestTransferOption;

    /** The name shown for a one-time recipient on the review page; worked out on the device, never sent. */
    private transient String oneTimeRecipientDisplayName;

    /**
     * Gson builds instances through this constructor, so field initializers run and the
     * transfer-method map starts empty rather than null unless the JSON sets it to null.
     */
    public EmtRecipient() {
    }

    /**
     * A null source gives an all-default recipient, the same as the empty constructor.
     */
    public EmtRecipient(EmtRecipient other) {
        if (other != null) {
            id = other.id;
            name = other.name;
            legalName = other.legalName;
            firstName = other.firstName;
            lastName = other.lastName;
            emailAddress = other.emailAddress;
            phoneNumber = other.phoneNumber;
            transferMethod = other.transferMethod;
            // A new LinkedHashMap keeps the entry order while edits to the copy's map stay out of
            // the original; a null source map becomes empty.
            availableTransferMethods = other.availableTransferMethods == null ? new LinkedHashMap<>() : new LinkedHashMap<>(other.availableTransferMethods);
            languagePreference = other.languagePreference;
            institutionNumber = other.institutionNumber;
            transitNumber = other.transitNumber;
            bankAccountNumber = other.bankAccountNumber;
            oneTimeRecipient = other.oneTimeRecipient;
            notificationPreference = other.notificationPreference;
            preferredRequestTransferOption = other.preferredRequestTransferOption;
            // The transient display name is copied too, although Java and Gson serialization both
            // drop it.
            oneTimeRecipientDisplayName = other.oneTimeRecipientDisplayName;
        }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /** The legal name as the bank holds it, else the first and last names it gave. */
    public String getLegalName() {
        // An empty legal name counts as missing, the same as null.
        if (legalName != null && !legalName.isEmpty()) {
            return legalName;
        }
        // Nulls become empty strings before the join, and trim removes the stray space: first
        // "Ana" with last null gives "Ana " and then "Ana".
        String joined = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        // With neither name the join is just " ", which trims to empty, so the method returns null
        // rather than "".
        return joined.isEmpty() ? null : joined;
    }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setLegalName(String legalName) { this.legalName = legalName; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public EmtRecipientTransferMethod getTransferMethod() { return transferMethod; }
    public void setTransferMethod(EmtRecipientTransferMethod transferMethod) { this.transferMethod = transferMethod; }

    public Map<EmtRecipientTransferMethod, String> getAvailableTransferMethods() {
        // A null map, as a JSON null would leave, is answered with a fresh empty map that is not
        // stored, so writes into it are lost.
        return availableTransferMethods == null ? new LinkedHashMap<>() : availableTransferMethods;
    }

    /**
     * Stores the given map itself, null included; the getter covers the null case.
     */
    public void setAvailableTransferMethods(Map<EmtRecipientTransferMethod, String> methods) { this.availableTransferMethods = methods; }
    public LanguagePreference getLanguagePreference() { return languagePreference; }
    public void setLanguagePreference(LanguagePreference languagePreference) { this.languagePreference = languagePreference; }

    public boolean isLanguagePreferenceNull() {
        return languagePreference == null;
    }

    public String getInstitutionNumber() { return institutionNumber; }
    public void setInstitutionNumber(String institutionNumber) { this.institutionNumber = institutionNumber; }
    public String getTransitNumber() { return transitNumber; }
    public void setTransitNumber(String transitNumber) { this.transitNumber = transitNumber; }
    public String getBankAccountNumber() { return bankAccountNumber; }
    public void setBankAccountNumber(String bankAccountNumber) { this.bankAccountNumber = bankAccountNumber; }
    public boolean isOneTimeRecipient() { return oneTimeRecipient; }
    public void setOneTimeRecipient(boolean oneTimeRecipient) { this.oneTimeRecipient = oneTimeRecipient; }

    public NotificationPreference getNotificationPreference() { return notificationPreference; }
    public void setNotificationPreference(NotificationPreference notificationPreference) { this.notificationPreference = notificationPreference; }

    public String getPreferredRequestTransferOption() { return preferredRequestTransferOption; }
    public void setPreferredRequestTransferOption(String option) { this.preferredRequestTransferOption = option; }

    public String getOneTimeRecipientDisplayName() { return oneTimeRecipientDisplayName; }
    public void setOneTimeRecipientDisplayName(String name) { this.oneTimeRecipientDisplayName = name; }

    /**
     * The name the client gave the recipient, else the legal name.
     */
    public String getDisplayName() {
        // Example: name "" with legal name null, first "Li" and last "Wu" gives "Li Wu"; the
        // result is null when no name is known.
        return name != null && !name.isEmpty() ? name : getLegalName();
    }

    /**
     * The number shown for the recipient as a transaction's receiver: its bank account
     * ("institution-transit-account"), or null when the transfers go by email or phone.
     */
    @Override
    public String getAccountNumber() {
        // Returns null, not the formatter's "", when any part is missing, so a receiver without an
        // account shows no number.
        return isBankAccountInformationAvailable() ? getBankAccountInformationFormatted() : null;
    }

    public boolean isBankAccountInformationAvailable() {
        // Each part must be non-null and non-empty; a part made of spaces still counts as present.
        return notEmpty(institutionNumber) && notEmpty(transitNumber) && notEmpty(bankAccountNumber);
    }

    /**
     * "institution-transit-account" when all three are known, else "".
     */
    public String getBankAccountInformationFormatted() {
        if (!isBankAccountInformationAvailable()) {
            // Empty string, not null, so an account transfer method with a missing part gives ""
            // as its contact value.
            return "";
        }
        // Example: institution "003", transit "12345", account "9876543" gives
        // "003-12345-9876543".
        return institutionNumber + "-" + transitNumber + "-" + bankAccountNumber;
    }

    /**
     * The address transfers go to under the recipient's transfer method.
     */
    public String getContactMethodValue() {
        if (transferMethod == null) {
            // Without a method the email wins when non-empty; otherwise the phone is returned,
            // even if it is null.
            return notEmpty(emailAddress) ? emailAddress : phoneNumber;
        }
        switch (transferMethod) {
            case SMS:
            case MOBILE_NUMBER:
                return phoneNumber;
            case ACCOUNT:
            case BANK_ACCOUNT:
                // Both account methods give the dashed triple, or "" when a part is missing.
                return getBankAccountInformationFormatted();
            case EMAIL:
            // EMAIL and any other constant use the email address.
            default:
                return emailAddress;
        }
    }

    public String getContentDescription() {
        // Example: display name "Sam" with an account method gives "Sam 003-12345-9876543".
        String contact = getContactMethodValue();
        String display = getDisplayName();
        if (!notEmpty(contact)) {
            // With no contact value only the name is used, and a missing name gives "", never
            // null.
            return display == null ? "" : display;
        }
        // A null name drops the joining space too, leaving just the contact value.
        return (display == null ? "" : display + " ") + contact;
    }

    /**
     * True for anything but null or ""; a string of spaces passes as non-empty.
     */
    private static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
