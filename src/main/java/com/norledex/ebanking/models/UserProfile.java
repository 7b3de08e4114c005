package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The client's profile: identifiers, names and contact information.
 */
public class UserProfile implements Serializable {

    /** Stands for the profile when it could not be loaded. */
    public static final UserProfile MissingProfile = new UserProfile();

    /** Stands for the profile when the client is not entitled to see it. */
    public static final UserProfile NoEntitlementProfile = new UserProfile();

    @SerializedName("id")
    private String id;

    @SerializedName("cifNumber")
    private String cifNumber;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("knownAsName")
    private String knownAsName;

    @SerializedName("poaUser")
    private boolean poaUser;

    @SerializedName("brazeId")
    private String brazeId;

    @SerializedName("contactInfo")
    private ContactInfo contactInfo;

    /** The name shown for the client without a title ("Mr", "Dr"...), set by the profile screen. */
    private String inputNameWithoutTitle;

    public String getId() {
        return id;
    }

    public String getCifNumber() {
        return cifNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getKnownAsName() {
        return knownAsName;
    }

    public boolean getPoaUser() {
        return poaUser;
    }

    public String getBrazeId() {
        return brazeId;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    /**
     * Sets the profile email, creating the contact information when there is none.
     */
    /**
     * The name set by the profile screen; until one is set, the first and last names.
     */
    public String getInputNameWithoutTitle() {
        if (inputNameWithoutTitle != null) {
            return inputNameWithoutTitle;
        }
        StringBuilder name = new StringBuilder();
        if (firstName != null) {
            name.append(firstName.trim());
        }
        if (lastName != null && !lastName.trim().isEmpty()) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(lastName.trim());
        }
        return name.toString();
    }

    public void setInputNameWithoutTitle(String inputNameWithoutTitle) {
        this.inputNameWithoutTitle = inputNameWithoutTitle;
    }

    public void setEmail(Email email) {
        if (contactInfo == null) {
            contactInfo = new ContactInfo();
        }
        contactInfo.setEmail(email);
    }
}
