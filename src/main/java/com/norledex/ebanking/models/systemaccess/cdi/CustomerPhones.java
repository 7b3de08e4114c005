/*
 * Keeps the client's home, work and mobile phones, any of which may be null. getPhone and setPhone
 * map a CustomerPhoneType to its field so callers can work by type. The copy constructor copies
 * each present phone through CustomerPhone's copy constructor, so edits to the copy stay out of
 * the source.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import java.io.Serializable;

/** The client's home, work and mobile phones; each may be missing. */
public class CustomerPhones implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomerPhone homePhone;
    private CustomerPhone workPhone;
    private CustomerPhone mobilePhone;

    public CustomerPhones() {
    }

    public CustomerPhones(CustomerPhones other) {
        if (other != null) {
            homePhone = other.homePhone == null ? null : new CustomerPhone(other.homePhone);
            workPhone = other.workPhone == null ? null : new CustomerPhone(other.workPhone);
            mobilePhone = other.mobilePhone == null ? null : new CustomerPhone(other.mobilePhone);
        }
    }

    public CustomerPhone getHomePhone() { return homePhone; }
    public void setHomePhone(CustomerPhone homePhone) { this.homePhone = homePhone; }

    public CustomerPhone getWorkPhone() { return workPhone; }
    public void setWorkPhone(CustomerPhone workPhone) { this.workPhone = workPhone; }

    public CustomerPhone getMobilePhone() { return mobilePhone; }
    public void setMobilePhone(CustomerPhone mobilePhone) { this.mobilePhone = mobilePhone; }

    public CustomerPhone getPhone(CustomerPhoneType type) {
        // A null type returns null here, because switching on a null enum would throw
        // NullPointerException.
        if (type == null) return null;
        switch (type) {
            case HOME_PHONE: return homePhone;
            case WORK_PHONE: return workPhone;
            // Every type besides home and work reads the mobile phone.
            default: return mobilePhone;
        }
    }

    public void setPhone(CustomerPhoneType type, CustomerPhone phone) {
        // A null type stores nothing, and the phone is dropped.
        if (type == null) return;
        switch (type) {
            case HOME_PHONE: homePhone = phone; break;
            case WORK_PHONE: workPhone = phone; break;
            default: mobilePhone = phone; break;
        }
    }
}
