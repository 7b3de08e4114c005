package com.norledex.ebanking.types;

/**
 * The client segment of the signed-on user, with the code the servers use and the code the AEM
 * content pages expect in their "segment" parameter.
 */
public enum Segments {

    DEFAULT("DEFAULT", "default"),
    PERSONAL_BANKING("PERSONAL_BANKING", "personal-banking"),
    IMPERIAL_SERVICE("IMPERIAL_SERVICE", "imperial-service"),
    PRIVATE_WEALTH("PRIVATE_WEALTH", "private-wealth"),
    CREDIT_ONLY("CREDIT_ONLY", "credit-only"),
    SMALL_BUSINESS("SMALL_BUSINESS", "small-business"),
    SMALL_BUSINESS_CO_SIGNATORY("SMALL_BUSINESS_CO_SIGNATORY", "small-business"),
    SMALL_BUSINESS_DELEGATE("SMALL_BUSINESS_DELEGATE", "small-business"),
    SMALL_BUSINESS_UNKNOWN("SMALL_BUSINESS_UNKNOWN", "small-business");

    private final String code;
    private final String aemCode;

    Segments(String code, String aemCode) {
        this.code = code;
        this.aemCode = aemCode;
    }

    public String getCode() {
        return code;
    }

    public String getAemCode() {
        return aemCode;
    }

    /**
     * The segment whose code or name matches, ignoring case; DEFAULT for null or unknown input.
     */
    public static Segments find(String code) {
        if (code != null) {
            for (Segments segment : values()) {
                if (segment.code.equalsIgnoreCase(code) || segment.name().equalsIgnoreCase(code)) {
                    return segment;
                }
            }
        }
        return DEFAULT;
    }
}
