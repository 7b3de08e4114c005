package converter;

import com.norledex.forex.visafx.VisaRateConverterRules;
import com.norledex.forex.visafx.models.FxCountry;

/**
 * The screen of the Visa exchange-rate converter as its helpers see it: the rules it converts
 * with, and the currency the client picks.
 */
public interface VisaRateConverterHost {

    VisaRateConverterRules getVisaRatesRules();

    /** The client picked the currency to convert from. */
    void onCurrencySelected(FxCountry visaFxCurrency);
}
