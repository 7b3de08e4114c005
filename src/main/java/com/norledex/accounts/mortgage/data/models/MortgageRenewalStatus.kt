package com.norledex.accounts.mortgage.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Where a mortgage's renewal stands: renewed, being processed, or offered and waiting for the
 * client's signature, with the rate product it renews into.
 */
data class MortgageRenewalStatus(
    @SerializedName("rateCode") val rateCode: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("renewed") val renewed: Boolean = false,
    @SerializedName("processing") val processing: Boolean = false,
    @SerializedName("awaitingSignature") val awaitingSignature: Boolean = false,
    @SerializedName("renewalDate") val renewalDate: String? = null,
    /** The discount from prime of a variable rate offer, in percentage points. */
    @SerializedName("discretionaryPricing") val discretionaryPricing: BigDecimal = BigDecimal.ZERO,
    /** The rate quoted for the renewed term, in percent. */
    @SerializedName("quotedRate") val quotedRate: BigDecimal = BigDecimal.ZERO,
    /** Payments a year ("52" weekly, "26" bi-weekly, "12" monthly...). */
    @SerializedName("paymentFrequency") val paymentFrequency: String? = null,
    @SerializedName("paymentAmount") val paymentAmount: BigDecimal = BigDecimal.ZERO,
    /** The first payment of the renewed term ("yyyy-MM-dd"). */
    @SerializedName("newFirstPaymentDate") val newFirstPaymentDate: String = "",
) : Serializable
