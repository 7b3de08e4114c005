package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The client's profile: identifiers, names and contact information.
 */
public class UserProfile implements Serializable {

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
    public void setEmail(Email email) {
        if (contactInfo == null) {
            contactInfo = new ContactInfo();
        }
        contactInfo.setEmail(email);
    }
}
