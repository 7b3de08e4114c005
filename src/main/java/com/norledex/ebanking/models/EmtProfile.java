/*
 * Plain serializable bean for the e-transfer profile, each field with a getter and setter plus one
 * derived check for a usable mobile number. It carries no serialized-name annotations, so Gson
 * would map its keys by field name.
 */
package com.norledex.ebanking.models;


import java.io.Serializable;

/** The client's Interac e-Transfer profile: the sender name and how transfers notify them. */
public class EmtProfile implements Serializable {

    /**
     * Fixed so Java serialization keeps reading saved instances after compatible changes; changing
     * it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String email;
    private String mobileNumber;
    /** "EMAIL", "SMS" or "EMAIL_AND_SMS". */
    private String notificationPreference;
    private boolean registered;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }

    public boolean hasMobileNumber() {
        // Trims first, so a number of only spaces counts as missing, as does null.
        return mobileNumber != null && !mobileNumber.trim().isEmpty();
    }

    public String getNotificationPreference() { return notificationPreference; }
    public void setNotificationPreference(String notificationPreference) { this.notificationPreference = notificationPreference; }

    public boolean isRegistered() { return registered; }
    public void setRegistered(boolean registered) { this.registered = registered; }
}
