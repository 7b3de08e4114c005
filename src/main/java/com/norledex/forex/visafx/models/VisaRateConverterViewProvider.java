package com.norledex.forex.visafx.models;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.norledex.app.R;
import com.norledex.forex.visafx.VisaFxOnboardingFragment;
import com.norledex.forex.visafx.VisaRateConverterRules;
import com.norledex.forex.visafx.tools.VisaFxOnboardingRules;

import converter.VisaRateConverterHost;

/**
 * The dialogs of the Visa exchange-rate converter: its onboarding and the list of countries to
 * convert from.
 */
public final class VisaRateConverterViewProvider {

    private VisaRateConverterViewProvider() {
    }

    /** Shows the onboarding once; it is then no longer due for this trip. */
    public static void showOnboardingFragment(FragmentActivity activity) {
        if (activity.getSupportFragmentManager().findFragmentByTag(VisaFxOnboardingFragment.TAG) != null) {
            return;
        }
        new VisaFxOnboardingFragment().show(activity.getSupportFragmentManager(), VisaFxOnboardingFragment.TAG);
        VisaFxOnboardingRules.setOnboardingShown();
    }

    /** Lists the countries with their currencies; the one picked goes to the converter. */
    public static <T extends FragmentActivity & VisaRateConverterHost> void showCurrencySelection(T activity) {
        VisaRateConverterRules rules = activity.getVisaRatesRules();
        final FxCountry[] countries = rules.loadCountries();
        String[] labels = new String[countries.length];
        for (int i = 0; i < countries.length; i++) {
            labels[i] = countries[i].getCountryName() + " (" + countries[i].getCurrencyCode() + ")";
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.visafx_select_currency_title)
                .setItems(labels, (dialog, which) -> activity.onCurrencySelected(countries[which]))
                .setNegativeButton(R.string.shared_cancel, null)
                .show();
    }
}
