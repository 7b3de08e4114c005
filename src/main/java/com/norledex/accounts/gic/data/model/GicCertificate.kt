package com.norledex.accounts.gic.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One GIC certificate held in a GIC account, as the GIC details service gives it. Amounts and
 * rates are the service's decimal strings ("5000.00", "3.25"), dates are yyyy-MM-dd.
 */
data class GicCertificate(
    @SerializedName("certificateNumber") val certificateNumber: String? = null,
    @SerializedName("certificateType") val certificateType: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("term") val term: CodeValue? = null,
    @SerializedName("interestRate") val interestRate: String? = null,
    /** "fixed" or "variable". */
    @SerializedName("interestRateType") val interestRateType: String? = null,
    /** The yearly rates of an escalating-rate GIC, first year first. */
    @SerializedName("rates") val rates: List<String>? = null,
    @SerializedName("escalating") val escalating: Boolean? = null,
    @SerializedName("interestPaymentFrequency") val interestPaymentFrequency: CodeValue? = null,
    @SerializedName("purchaseDate") val purchaseDate: String? = null,
    @SerializedName("maturityDate") val maturityDate: String? = null,
    @SerializedName("principalAmount") val principalAmount: String? = null,
    @SerializedName("currentMarketValue") val currentMarketValue: String? = null,
    @SerializedName("maturityValue") val maturityValue: String? = null,
    @SerializedName("maturityInstruction") val maturityInstruction: MaturityInstruction? = null,
    /** The renewal offered for this certificate, when one is. */
    @SerializedName("renewalOffer") val renewalOffer: RenewalOffer? = null,
    @SerializedName("aboutToMatureFlag") val aboutToMatureFlag: Boolean? = null,
) : Serializable {

    /** A coded value with its display text, e.g. a term ("1Y", "1 year"). */
    data class CodeValue(
        @SerializedName("code") val code: String? = null,
        @SerializedName("value") val value: String? = null,
    ) : Serializable

    /** What happens to the certificate at maturity, e.g. renew or pay out. */
    data class MaturityInstruction(
        @SerializedName("code") val code: String? = null,
        @SerializedName("text") val text: String? = null,
    ) : Serializable

    /** A renewal offer: the product and rate offered for the next term. */
    data class RenewalOffer(
        @SerializedName("productCode") val productCode: String? = null,
        @SerializedName("term") val term: CodeValue? = null,
        @SerializedName("interestRate") val interestRate: String? = null,
    ) : Serializable
}
