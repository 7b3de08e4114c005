/*
 * Declares two checks on the tax residency form, one over the entered tins for up to two countries
 * and one that reads a spinner widget directly.
 */
package com.norledex.android.mobi.banking.integration.rules;

import android.widget.Spinner;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;

public interface ItcValidationRules {
    boolean isBlankTin(ItcInfo.TaxResident taxResident, String tin, ItcTaxCountries firstCountry, String firstCountryTin, ItcTaxCountries secondCountry, String secondCountryTin);

    boolean isTaxResident(Spinner spinner);

}
