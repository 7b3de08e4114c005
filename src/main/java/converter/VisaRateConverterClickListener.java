/*
 * A single click listener type shared by the converter's buttons, each instance fixed to one
 * action by the index given at construction; onClick dispatches on that index to the activity, its
 * view provider or its rules.
 */
package converter;

import android.view.View;

import com.norledex.forex.visafx.VisaRateConverterActivity;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.forex.visafx.models.VisaRateConverterViewProvider;

/**
 * The converter's click targets, by [index]: 0 the currency to convert from (opens the country
 * list), 1 update rates, 2 why use a Visa card abroad, 3 help and tips.
 */
public final class VisaRateConverterClickListener implements View.OnClickListener {

    private final VisaRateConverterActivity activity;
    private final int index;

    public VisaRateConverterClickListener(VisaRateConverterActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                VisaRateConverterViewProvider.showCurrencySelection(activity);
                break;
            case 1: {
                // With no currency picked yet, the rates are judged against the "us" currency from
                // the rules, and that currency's updating state becomes fetchRates' first
                // argument.
                FxCountry shown = activity.selectedCountry != null
                        ? activity.selectedCountry : activity.getVisaRatesRules().getCurrency("us");
                activity.getVisaRequestHelper().fetchRates(activity.getVisaRatesRules().isUpdating(shown), true);
                break;
            }
            case 2:
                activity.launchWebsite(activity.getString(com.norledex.app.R.string.visafx_why_use_visa_abroad_url), true);
                break;
            // Any index other than 0, 1 or 2 lands here and opens the help and tips page.
            default:
                activity.launchWebsite(activity.getString(com.norledex.app.R.string.visafx_help_and_tips_url), true);
                break;
        }
    }
}
