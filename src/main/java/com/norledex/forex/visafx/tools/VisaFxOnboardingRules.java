package com.norledex.forex.visafx.tools;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;

/**
 * When the Visa exchange-rate converter shows its onboarding: once each time the client is found
 * outside Canada after being in Canada (or on the first use abroad). The last country seen and
 * the pending onboarding are kept in preferences.
 */
public final class VisaFxOnboardingRules {

    static final String KEY_LAST_COUNTRY_CODE = "VISA_FX_LAST_COUNTRY_CODE";
    static final String KEY_FIRST_TIME_OUT_OF_COUNTRY = "VISA_FX_FIRST_TIME_OUT_OF_COUNTRY";

    private VisaFxOnboardingRules() {
    }

    private static Preferences preferences() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    /** True while the onboarding of this trip abroad has not been shown. */
    public static boolean shouldShowOnboarding() {
        return preferences().getBoolean(KEY_FIRST_TIME_OUT_OF_COUNTRY, false);
    }

    /** The onboarding was shown; it waits for the next trip abroad. */
    public static void setOnboardingShown() {
        preferences().setBoolean(KEY_FIRST_TIME_OUT_OF_COUNTRY, false);
    }

    /**
     * Marks the onboarding as due when [countryCode] is outside Canada and the last country seen
     * was Canada or none.
     */
    public static void setVisaFxFirstTimeOutOfCountryFlag(String countryCode) {
        if (countryCode == null || countryCode.isEmpty() || countryCode.equalsIgnoreCase("ca")) {
            return;
        }
        String last = preferences().getString(KEY_LAST_COUNTRY_CODE, "");
        if (last == null || last.isEmpty() || last.equalsIgnoreCase("ca")) {
            preferences().setBoolean(KEY_FIRST_TIME_OUT_OF_COUNTRY, true);
        }
    }

    /** The country the client was last found in. */
    public static void setVisaFxLastCountryCode(String countryCode) {
        preferences().setString(KEY_LAST_COUNTRY_CODE, countryCode != null ? countryCode : "");
    }
}
