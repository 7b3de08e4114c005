/*
 * Holds one phone number of the client in raw and formatted forms, with an optional extension and
 * an id. getFullNumber builds the text to show from these, preferring the formatted form. The copy
 * constructor copies every field, and all of them are strings.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import java.io.Serializable;

/** One phone number of the client: the number, the extension (work phones) and its display form. */
public class CustomerPhone implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String phoneNumber;
    private String extension;
    private String formattedPhoneNumber;

    public CustomerPhone() {
    }

    public CustomerPhone(String phoneNumber, String extension) {
        this.phoneNumber = phoneNumber;
        this.extension = extension;
    }

    public CustomerPhone(CustomerPhone other) {
        // A null source leaves every field null.
        if (other != null) {
            id = other.id;
            phoneNumber = other.phoneNumber;
            extension = other.extension;
            formattedPhoneNumber = other.formattedPhoneNumber;
        }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }

    public String getFormattedPhoneNumber() { return formattedPhoneNumber; }
    public void setFormattedPhoneNumber(String formattedPhoneNumber) { this.formattedPhoneNumber = formattedPhoneNumber; }

    /** The number with its extension ("x123"), or null when there is no number. */
    public String getFullNumber() {
        // An empty formatted number counts as absent: a formatted value of null or "" with raw
        // "5551234" uses "5551234".
        String number = formattedPhoneNumber != null && !formattedPhoneNumber.isEmpty() ? formattedPhoneNumber : phoneNumber;
        if (number == null || number.isEmpty()) {
            return null;
        }
        // Number "555 1234" with extension "12" gives "555 1234 x12"; an empty extension adds
        // nothing.
        return extension != null && !extension.isEmpty() ? number + " x" + extension : number;
    }
}
