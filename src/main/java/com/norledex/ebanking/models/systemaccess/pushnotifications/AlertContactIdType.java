package com.norledex.ebanking.models.systemaccess.pushnotifications;

/**
 * The ids the profile service gives the client's contact points, as alerts refer to them.
 */
public enum AlertContactIdType {
    EMAIL("mainHomeEmail"),
    HOME_PHONE("homePhone"),
    MOBILE_PHONE("mobilePhone"),
    WORK_PHONE("workPhone");

    private final String code;

    AlertContactIdType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
