package com.norledex.ebanking.models.systemaccess.cdi;

/** The client's phone numbers by kind, with the code the profile service uses. */
public enum CustomerPhoneType {
    HOME_PHONE("HOME"),
    WORK_PHONE("WORK"),
    MOBILE_PHONE("MOBILE");

    private final String code;

    CustomerPhoneType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
