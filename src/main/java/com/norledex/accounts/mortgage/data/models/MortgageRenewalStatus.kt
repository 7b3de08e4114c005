package com.norledex.accounts.mortgage.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
) : Serializable
