package com.norledex.app.modules.systemaccess.pushnotifications.tools;

/**
 * Purpose codes of the alerts that take extra handling on the activation screen: the real-time
 * transaction alert (RTTA) and the spend watch purchase alert (SWPA) take spend-threshold
 * defaults, and SWPA also carries the spend categories chosen for it.
 */
public enum AlertPurposeCodeFilter {
    RTTA("RTTA"),
    SWPA("SWPA");

    public final String purposeCode;

    AlertPurposeCodeFilter(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public String getPurposeCode() {
        return purposeCode;
    }
}
