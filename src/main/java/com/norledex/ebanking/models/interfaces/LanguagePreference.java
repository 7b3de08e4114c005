package com.norledex.ebanking.models.interfaces;

/**
 * The language a client or a recipient wants to be written to in.
 */
public enum LanguagePreference {
    ENGLISH("en"),
    FRENCH("fr");

    private final String code;

    LanguagePreference(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static LanguagePreference find(String code) {
        if (code != null) {
            for (LanguagePreference preference : values()) {
                if (preference.code.equalsIgnoreCase(code) || preference.name().equalsIgnoreCase(code)) {
                    return preference;
                }
            }
        }
        return null;
    }
}
