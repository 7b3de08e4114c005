package com.norledex.ebanking.models.systemaccess.cdi;

/** The client's addresses by kind: the main (residential) address and another (mailing) one. */
public enum CustomerAddressType {
    MAIN_ADDRESS("MAIN"),
    OTHER_ADDRESS("OTHER");

    private final String code;

    CustomerAddressType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
