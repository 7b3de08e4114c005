package com.norledex.app.modules.systemaccess.itc.tools;

import android.widget.Spinner;

import com.norledex.android.mobi.banking.integration.rules.ItcValidationRules;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.tools.basic.StringUtils;

/**
 * The ITC validation rules are application specific. This will check if tin number is valid
 * and check if current user is tax resident
 *
 */
public class ItcValidationRulesImpl implements ItcValidationRules {

    /**
     * Check if a required TIN is {@code null} or blank: the TIN when the tax resident is YES,
     * or a country TIN when its country is set
     *
     * @param taxResident       as to whether or not the user is tax resident
     * @param tin               tin provided by the user
     * @param firstCountry      first selected country, or {@code null}
     * @param firstCountryTin   tin for the first country
     * @param secondCountry     second selected country, or {@code null}
     * @param secondCountryTin  tin for the second country
     * @return                  true if a required TIN is blank, false otherwise
     */
    @Override
    public boolean isBlankTin(ItcInfo.TaxResident taxResident, String tin,
                              ItcTaxCountries firstCountry, String firstCountryTin,
                              ItcTaxCountries secondCountry, String secondCountryTin) {
        // taxResident must be non-null. A country TIN is required only when that country is set,
        // so a null country with a blank TIN does not count.
        return (ItcInfo.TaxResident.YES.getCode().equals(taxResident.getCode()) && StringUtils.isEmpty(tin))
            || (firstCountry != null && StringUtils.isEmpty(firstCountryTin))
            || (secondCountry != null && StringUtils.isEmpty(secondCountryTin));
    }

    /**
     * Check if all tax resident are not {@link ItcInfo.TaxResident#SELECT}
     *
     * @param taxResidentPrimary      value of primary option
     * @param taxResidentOne          value of first option
     * @param taxResidentTwo          value of second option
     * @return              true if all of them are not equal to select
     */
    public boolean isItcFieldSelected(ItcInfo.TaxResident taxResidentPrimary,
                                      ItcInfo.TaxResident taxResidentOne, ItcInfo.TaxResident taxResidentTwo) {
        // All three values must be non-null. They are compared by code, not by identity.
        return !ItcInfo.TaxResident.SELECT.getCode().equals(taxResidentPrimary.getCode()) &&
            !ItcInfo.TaxResident.SELECT.getCode().equals(taxResidentOne.getCode()) &&
            !ItcInfo.TaxResident.SELECT.getCode().equals(taxResidentTwo.getCode());
    }

    /**
     * Check if the current user is tax resident.
     *
     * @param spinner       The spinner holding the tax resident selection
     * @return              true if the current user is tax resident, false otherwise
     */
    @Override
    public boolean isTaxResident(Spinner spinner) {
        // The spinner position is compared, as a decimal string, with the YES code. The entries
        // must therefore be ordered so that YES sits at that index. With nothing selected the
        // position is -1.
        return ItcInfo.TaxResident.YES.getCode().equals(Integer.toString(spinner.getSelectedItemPosition()));
    }
}
