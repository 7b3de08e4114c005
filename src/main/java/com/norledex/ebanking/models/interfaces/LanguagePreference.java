package com.norledex.ebanking.models.interfaces;

import androidx.annotation.StringRes;

import com.norledex.tools.interfaces.StringResourceEnum;
import com.pcfinancial.mobile.R;

/**
 * The language a client or a recipient wants to be written to in.
 */
public enum LanguagePreference implements StringResourceEnum {
    ENGLISH("en", R.string.rallaren_language_preference_english),
    FRENCH("fr", R.string.rallaren_language_preference_french);

    private final String code;
    /** The name shown for the language, also the value the choice is kept as on the pages. */
    @StringRes
    private final int stringResourceId;

    LanguagePreference(String code, @StringRes int stringResourceId) {
        this.code = code;
        this.stringResourceId = stringResourceId;
    }

    @StringRes
    @Override
    public int getStringResourceId() {
        return stringResourceId;
    }

    /** The value the choice is kept as on the pages: its string resource, read back by [get]. */
    @StringRes
    public int getValue() {
        return stringResourceId;
    }

    /** The language shown as [stringResourceId], or null for another string. */
    public static LanguagePreference get(@StringRes int stringResourceId) {
        for (LanguagePreference preference : values()) {
            if (preference.stringResourceId == stringResourceId) {
                return preference;
            }
        }
        return null;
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
