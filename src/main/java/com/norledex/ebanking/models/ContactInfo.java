/*
 * Gson-mapped holder of the client's home, work and mobile phones and email, each a nested object
 * left null when the JSON omits it. The setters let the app replace one entry at a time, and
 * getters hand back the stored objects themselves. Because the class is Serializable, a non-null
 * Phone or Email must be serializable too, or Java serialization of the whole object fails.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The client's phones and email.
 */
public class ContactInfo implements Serializable {

    @SerializedName("homePhone")
    private Phone homePhone;

    @SerializedName("workPhone")
    private Phone workPhone;

    @SerializedName("mobilePhone")
    private Phone mobilePhone;

    @SerializedName("email")
    private Email email;

    public Phone getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(Phone homePhone) {
        this.homePhone = homePhone;
    }

    public Phone getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(Phone workPhone) {
        this.workPhone = workPhone;
    }

    public Phone getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(Phone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }
}
