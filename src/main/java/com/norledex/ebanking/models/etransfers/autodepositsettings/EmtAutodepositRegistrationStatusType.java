package com.norledex.ebanking.models.etransfers.autodepositsettings;

/** The state of an autodeposit registration, with the service's code. */
public enum EmtAutodepositRegistrationStatusType {
    ACTIVE("ACTIVE"),
    PENDING("PENDING"),
    INACTIVE("INACTIVE");

    private final String code;

    EmtAutodepositRegistrationStatusType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
