package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.ebanking.models.Funds;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One way a purchase can be paid in installments: its code, its length in months, its yearly
 * rate and fee in percent, what each month costs, the one-time setup fee and the total paid.
 */
public class InstallmentPaymentTerm implements Serializable {

    @SerializedName("termCode")
    private String termCode;

    @SerializedName("termDuration")
    private Integer termDuration;

    @SerializedName("termRatePercentage")
    private Float termRatePercentage;

    @SerializedName("termFeePercentage")
    private Float termFeePercentage;

    @SerializedName("termPaymentAmount")
    private Funds termPaymentAmount;

    @SerializedName("termSetupFeeAmount")
    private Funds termSetupFeeAmount;

    @SerializedName("totalAmount")
    private Funds totalAmount;

    public String getTermCode() {
        return termCode;
    }

    public Integer getTermDuration() {
        return termDuration;
    }

    public Float getTermRatePercentage() {
        return termRatePercentage;
    }

    public Float getTermFeePercentage() {
        return termFeePercentage;
    }

    public Funds getTermPaymentAmount() {
        return termPaymentAmount;
    }

    public Funds getTermSetupFeeAmount() {
        return termSetupFeeAmount;
    }

    public Funds getTotalAmount() {
        return totalAmount;
    }
}
