package com.norledex.ebanking.models.etransfers.autodepositsettings;

/** The state of an autodeposit registration, with the service's code. */
public enum EmtAutodepositRegistrationStatusType {
    PENDING_CONFIRMATION("PENDING_CONFIRMATION"),
    ACTIVE("ACTIVE"),
    UNDER_REVIEW("UNDER_REVIEW"),
    NOT_ACTIVE("NOT_ACTIVE");

    private final String code;

    EmtAutodepositRegistrationStatusType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
