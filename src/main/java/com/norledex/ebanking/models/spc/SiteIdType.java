package com.norledex.ebanking.models.spc;

/** The external sites the bank registers clients with or opens sessions on. */
public enum SiteIdType {
    SPC("SPC"),
    OMNI_CHAT("OMNICHAT"),
    MX("MX"),
    CREDIT_SCORE("CREDITSCORE");

    private final String code;

    SiteIdType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
