package com.norledex.ebanking.models.itc;

import com.norledex.ebanking.types.ItcTaxCountries;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The client's international tax compliance (ITC) answers: whether they are a tax resident of
 * Canada, of the United States (with their US taxpayer number) and of other countries (up to two,
 * each with its taxpayer identification number).
 */
public class ItcInfo implements Serializable {

    /**
     * An answer to a tax residence question. The codes of SELECT, YES and NO are the positions of
     * the answers in the form's drop-downs ("0" is the "select" prompt); a declined answer has no
     * position of its own.
     */
    public enum TaxResident {
        SELECT("0"),
        YES("1"),
        NO("2"),
        DECLINE_TO_ANSWER("DECLINE_TO_ANSWER");

        private final String code;

        TaxResident(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    @SerializedName("canadaTaxResident")
    private TaxResident canadaTaxResident;

    @SerializedName("usaTaxResident")
    private TaxResident usaTaxResident;

    @SerializedName("usaTaxNumber")
    private String usaTaxNumber;

    @SerializedName("otherTaxResident")
    private TaxResident otherTaxResident;

    @SerializedName("otherTaxCountry1")
    private ItcTaxCountries otherTaxCountry1;

    @SerializedName("otherTaxNumber1")
    private String otherTaxNumber1;

    @SerializedName("otherTaxCountry2")
    private ItcTaxCountries otherTaxCountry2;

    @SerializedName("otherTaxNumber2")
    private String otherTaxNumber2;

    public TaxResident getCanadaTaxResident() {
        return canadaTaxResident;
    }

    public void setCanadaTaxResident(TaxResident canadaTaxResident) {
        this.canadaTaxResident = canadaTaxResident;
    }

    public TaxResident getUsaTaxResident() {
        return usaTaxResident;
    }

    public void setUsaTaxResident(TaxResident usaTaxResident) {
        this.usaTaxResident = usaTaxResident;
    }

    public String getUsaTaxNumber() {
        return usaTaxNumber;
    }

    public void setUsaTaxNumber(String usaTaxNumber) {
        this.usaTaxNumber = usaTaxNumber;
    }

    public TaxResident getOtherTaxResident() {
        return otherTaxResident;
    }

    public void setOtherTaxResident(TaxResident otherTaxResident) {
        this.otherTaxResident = otherTaxResident;
    }

    public ItcTaxCountries getOtherTaxCountry1() {
        return otherTaxCountry1;
    }

    public void setOtherTaxCountry1(ItcTaxCountries otherTaxCountry1) {
        this.otherTaxCountry1 = otherTaxCountry1;
    }

    public String getOtherTaxNumber1() {
        return otherTaxNumber1;
    }

    public void setOtherTaxNumber1(String otherTaxNumber1) {
        this.otherTaxNumber1 = otherTaxNumber1;
    }

    public ItcTaxCountries getOtherTaxCountry2() {
        return otherTaxCountry2;
    }

    public void setOtherTaxCountry2(ItcTaxCountries otherTaxCountry2) {
        this.otherTaxCountry2 = otherTaxCountry2;
    }

    public String getOtherTaxNumber2() {
        return otherTaxNumber2;
    }

    public void setOtherTaxNumber2(String otherTaxNumber2) {
        this.otherTaxNumber2 = otherTaxNumber2;
    }
}
