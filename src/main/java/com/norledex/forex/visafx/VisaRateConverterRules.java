/*
 * Holds the Visa FX converter's shared state and rules: a country list parsed lazily from a raw
 * JSON resource, and CAD conversion rates kept both in memory and in preferences under "FX_RATES".
 * The converter activity reaches it through the single instance from getInstance. It stores
 * fetched rates with setCachedRates, finds a country with getCurrency and its CAD rate with
 * getConversionRate, then formats amounts and last-updated text. Rates are requested again when
 * none is cached for the currency or the cached one is at least a day old.
 */
package com.norledex.forex.visafx;

import android.app.Activity;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.FxRates;
import com.norledex.forex.ResourceIds;
import com.norledex.forex.visafx.models.FxCountries;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.framework.FRAMEWORK;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.gson.Gson;

import java.util.Date;
import java.util.Locale;

public class VisaRateConverterRules {

    /**
     * Filled once by loadCountries and reused by every later lookup.
     */
    public FxCountries countries;

    /**
     * In-memory copy of the "FX_RATES" preference; it stays null and is re-read on each call while
     * the preference yields nothing.
     */
    public FxRates cachedRates;

    /**
     * Static instance.
     */
    public static VisaRateConverterRules INSTANCE;

    @Deprecated
    public static VisaRateConverterRules getInstance() {
        // Created on the first call; every later call returns the same object and its caches.
        if (INSTANCE == null) {
            INSTANCE = new VisaRateConverterRules();
        }
        return INSTANCE;
    }

    public final FxCountry[] loadCountries() {
        if (countries == null) {
            final Gson gson = new Gson();
            final String filename = Utils.loadResourceFile(FRAMEWORK.getApplicationContext(), ResourceIds.raw.traveltools_visafx_country_currency);
            // The loaded resource text is parsed as JSON, so the file is read and parsed at most
            // once per instance.
            countries = gson.fromJson(filename, FxCountries.class);
        }
        return countries.getCountryList();
    }

    public final FxRates getCachedRates() {
        if (cachedRates == null) {
            cachedRates = (FxRates) BANKING.getUtilities().getPreferenceManager().getObject("FX_RATES", FxRates.class);
        }
        return cachedRates;
    }

    public CharSequence formatCurrency(double value) {
        // English output is "$%,.06f", so 1234.5 gives "$1,234.500000". French puts the amount
        // first with "&nbsp;$", which Html.fromHtml turns into a non-breaking space before the
        // sign.
        String formattedString = Utils.isFrenchLocale() ? String.format(Locale.FRENCH, "%,.06f&nbsp;%s", value, "$").trim() : String.format(Locale.ENGLISH, "$%,.06f", value).trim();
        return Html.fromHtml(formattedString);
    }

    public CharSequence formatCurrencyAccessibility(final double rate, final boolean isCanada) {
        // Get rid of all prepending and trailing spaces and decimal place
        String input;
        if (isCanada) {
            if (LocaleUtils.isFrenchLocale()) {
                input = "%d Vigule %s";
            } else {
                input = "%,.06f";
            }
        } else {
            if (LocaleUtils.isFrenchLocale()) {
                input = "%d Vigule %s $";
            } else {
                input = "$%,.06f";
            }
        }

        // Only the fractional part is formatted, and the French locale uses a comma as its decimal
        // mark. For 12.34 the fraction gives "$0,340000", so the split yields the decimal digits
        // "340000".
        String rateString = String.format(Locale.FRENCH, "$%,.06f", rate - (long) rate);
        String decimalString = rateString.split(",")[1];
        String formattedString;

        if (LocaleUtils.isFrenchLocale()) {
            // French output speaks the whole-number part and then the decimal digits one by one.
            // Only the English branch uses the full rate with the grouped pattern.
            formattedString = String.format(Locale.FRENCH, input, (long) rate, AccessibilityUtils.toCharactersReadIndividually(decimalString)).trim();
        } else {
            formattedString = String.format(Locale.ENGLISH, input, rate).trim();
        }
        return formattedString;
    }

    public CharSequence formatCurrencyAccessiblity(double value) {
        return formatCurrencyAccessibility(value, false);
    }

    /**
     * Returns a continent image
     *
     * @param currency
     * @return Drawable resource ID
     */
    public int getContinentImage(FxCountry currency) {
        if (currency != null) {
            String continent = currency.getContinent();
            // Matching is case-insensitive. "oceania" maps to the Australia image, and any
            // unlisted continent falls back to the generic image.
            if (continent.equalsIgnoreCase("africa")) {
                return ResourceIds.drawable.visafx_sign_on_africa;
            } else if (continent.equalsIgnoreCase("asia")) {
                return ResourceIds.drawable.visafx_sign_on_asia;
            } else if (continent.equalsIgnoreCase("antarctica")) {
                return ResourceIds.drawable.visafx_sign_on_antartica;
            } else if (continent.equalsIgnoreCase("oceania")) {
                return ResourceIds.drawable.visafx_sign_on_australia;
            } else if (continent.equalsIgnoreCase("europe")) {
                return ResourceIds.drawable.visafx_sign_on_europe;
            } else if (continent.equalsIgnoreCase("north america")) {
                return ResourceIds.drawable.visafx_sign_on_north_america;
            } else if (continent.equalsIgnoreCase("south america")) {
                return ResourceIds.drawable.visafx_sign_on_south_america;
            } else {
                return ResourceIds.drawable.visafx_sign_on_generic;
            }
        } else {
            return ResourceIds.drawable.visafx_sign_on_generic;
        }
    }

    /**
     * Gets conversion rate for a selected currency
     *
     * @param selectedCurrency Selected currency
     * @return {@link FxRates.FxRate} object
     */
    public FxRates.FxRate getConversionRate(FxCountry selectedCurrency) {
        // Returns null with no currency, no cache or an empty rate array. Otherwise it returns the
        // first rate from the currency's code into CAD, compared without regard to case.
        if (selectedCurrency != null && getCachedRates() != null && getCachedRates().getExchangeRates().length > 0) {
            for (FxRates.FxRate rate : getCachedRates().getExchangeRates()) {
                if (rate.getDestinationCurrency().equalsIgnoreCase("CAD")) {
                    if (rate.getSourceCurrency().equalsIgnoreCase(selectedCurrency.getCurrencyCode())) {
                        return rate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the {@link FxCountry} object for a given country code
     *
     * @return Currency information
     */
    public FxCountry getCurrency(String countryCode) {
        FxCountry[] currencies = loadCountries();
        for (FxCountry visaFxCurrency : currencies) {
            // The first case-insensitive country-code match wins. An unknown or null code falls
            // through and returns null.
            if (visaFxCurrency.getCountryCode().equalsIgnoreCase(countryCode)) {
                return visaFxCurrency;
            }
        }
        return null;
    }

    public CharSequence getLastUpdateTime(@NonNull Date lastUpdatedDate) {
        // Absolute date and time, used in the activity's dialog that offers converting at the last
        // known rates.
        return DateUtils.formatDateTime(lastUpdatedDate, java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT);
    }

    /**
     * Returns the time of the last update as text, relative to the current system time
     *
     * @return Relative time text, or null if the date can't be read
     */
    public @Nullable CharSequence getLastUpdateTimeRelative(String retrievalDate) {
        Date retDate = DateUtils.convertDate(retrievalDate, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (retDate != null) {
            // The window is one day (86,400,000 ms) and the cut-off is five days (432,000,000 ms):
            // older retrievals are shown as an absolute date.
            return android.text.format.DateUtils.getRelativeDateTimeString(FRAMEWORK.getApplicationContext(), retDate.getTime(), 86400000L, 432000000L, 0);
        }
        return null;
    }

    public boolean isOutOfCanada(String countryCode) {
        // Any code other than "ca", in any case, counts as abroad.
        return !countryCode.equalsIgnoreCase("ca");
    }

    /**
     * True if rates are being updated for the given currency
     *
     * @param currency To compare
     * @return True if updating rates
     */
    public boolean isUpdating(FxCountry currency) {
        // True whenever a cached CAD rate exists for the currency; the activity passes this as the
        // first argument to fetchRates.
        return getConversionRate(currency) != null;
    }

    public FxRates.FxRate[] processRates(FxRates rates) {
        if (rates == null && getCachedRates() != null) {
            // A null response falls back to the cached array itself, so Arrays.equals in
            // handleFetchRatesSuccess sees the same array and reports no change.
            return getCachedRates().getExchangeRates();
        }
        if (rates != null) {
            return rates.getExchangeRates();
        }
        return null;
    }

    /**
     * Update cache with newRates
     *
     * @param rates Rates to cache
     */
    public void setCachedRates(FxRates rates) {
        // The preference is written before the in-memory copy, so later reads return this object
        // without going back to preferences.
        BANKING.getUtilities().getPreferenceManager().setObject("FX_RATES", rates);
        cachedRates = rates;
    }

    /**
     * True if Visa FX rates should be requested
     *
     * @param selectedCurrency Selected currency, if any
     * @return True if Visa FX rates should be re-requested from backend
     */
    public boolean shouldRequestVisaFxRates(FxCountry selectedCurrency) {
        // No cached rate, fetch rates immediately
        FxRates.FxRate conversionRate = getConversionRate(selectedCurrency);
        if(conversionRate != null) {
            final Date rateLastUpdated = DateUtils.convertDate(conversionRate.getRetrievalDate(), "yyyy-MM-dd'T'HH:mm:ssZ");
            Date now = new Date();
            // An unparseable date yields a difference of 0, which suppresses a refetch. A rate
            // retrieved 25 hours ago gives 90,000,000 ms, which is at least 86,400,000, so it
            // refetches.
            long rateDiff = rateLastUpdated != null ? now.getTime() - rateLastUpdated.getTime() : 0;
            //if condition is to check last updated older than 1 day
            return rateDiff >= 86400000L;
        }
        // Reached when no cached rate matches, including when the currency is null.
        return true;
    }

    public boolean shouldShowVisaFXInfo(Activity deferringActivity, FxCountry userCurrency){
        // Requires a currency, some cached rates, and either GPS or a network location provider.
        return userCurrency != null && getCachedRates() != null && (Utils.isGPSEnabled(deferringActivity) || Utils.isNetworkLocationProviderAvailable(deferringActivity));
    }
}
