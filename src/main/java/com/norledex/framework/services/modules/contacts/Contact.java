package com.norledex.framework.services.modules.contacts;

import com.norledex.tools.basic.PhoneNumberUtils;

import java.io.Serializable;
import java.util.LinkedHashSet;

/**
 * One contact of the device's address book: its id, display name, and its phone numbers and
 * email addresses in the order the address book lists them (no repeats).
 */
public class Contact implements Serializable {

    public String id;
    public String name;
    public LinkedHashSet<String> phoneNumberSet = new LinkedHashSet<>();
    public LinkedHashSet<String> emailAddressSet = new LinkedHashSet<>();

    public Contact() {
    }

    public Contact(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LinkedHashSet<String> getPhoneNumberSet() {
        return phoneNumberSet;
    }

    public void setPhoneNumberSet(LinkedHashSet<String> phoneNumberSet) {
        this.phoneNumberSet = phoneNumberSet;
    }

    public LinkedHashSet<String> getEmailAddressSet() {
        return emailAddressSet;
    }

    public void setEmailAddressSet(LinkedHashSet<String> emailAddressSet) {
        this.emailAddressSet = emailAddressSet;
    }

    /**
     * The phone numbers in the app's internal form (digits only), repeats dropped.
     */
    public LinkedHashSet<String> getInternalFormattedPhoneNumberSet() {
        LinkedHashSet<String> formatted = new LinkedHashSet<>();
        if (phoneNumberSet != null) {
            for (String number : phoneNumberSet) {
                String internal = PhoneNumberUtils.getInternalFormat(number);
                if (internal != null && !internal.isEmpty())
                    formatted.add(internal);
            }
        }
        return formatted;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
