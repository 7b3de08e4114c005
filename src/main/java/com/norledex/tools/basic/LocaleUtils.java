package com.norledex.tools.basic;

import java.util.Locale;

/**
 * The app's language: English or French, taken from the current default locale.
 */
public final class LocaleUtils {

    public static final String LOCALE_EN = "en";
    public static final String LOCALE_FR = "fr";

    /**
     * Whether the Quebec region rules apply; set from the stored preference by the screens that
     * read it.
     */
    public static boolean isQCRegionEnabled = false;

    private LocaleUtils() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static boolean isFrenchLocale() {
        return LOCALE_FR.equalsIgnoreCase(getLocale().getLanguage());
    }

    /**
     * Every language other than French counts as English, the app's fallback language.
     */
    public static boolean isEnglishLocale() {
        return !isFrenchLocale();
    }
}
