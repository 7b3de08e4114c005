package com.norledex.forex.visafx.models;

import java.io.Serializable;

/**
 * The countries the Visa exchange-rate converter knows, as read from the bundled
 * traveltools_visafx_country_currency document ({"countryList": [...]}).
 */
public class FxCountries implements Serializable {

    private FxCountry[] countryList;

    /** The countries in the document's order; empty when the document lists none. */
    public FxCountry[] getCountryList() {
        return countryList != null ? countryList : new FxCountry[0];
    }
}
